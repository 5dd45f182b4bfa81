package catchfish.bgmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs the README's example through the Fabric Loader stand-in on packs made here, and reads what it prints. */
class BGModTest {
    static String run;

    /** The example's output on a pack with this config.json (none for null) and frames p/0.png, ... of these sizes, then one that is no image. */
    static String start(String config, int... sizes) throws Exception {
        Path pack = Files.createTempDirectory("pack"), frames = Files.createDirectories(pack.resolve("assets/bgmod/p"));
        if (config != null) Files.writeString(pack.resolve("assets/bgmod/config.json"), config);
        for (int i = 0; i < sizes.length; i += 2) ImageIO.write(new BufferedImage(sizes[i], sizes[i + 1], BufferedImage.TYPE_INT_RGB), "png", frames.resolve(i / 2 + ".png").toFile());
        Files.writeString(frames.resolve(sizes.length / 2 + ".png"), "not an image");
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Knot", "Example", pack.toString()).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), out);
        return out;
    }

    /** What the run prints from the line starting with from up to the next line starting with to. */
    static String between(String from, String to) {
        int start = run.indexOf("\n" + from);
        return run.substring(start, run.indexOf("\n" + to, start + 1));
    }

    @BeforeAll
    static void startGame() throws Exception {
        run = start("{\"prefix\": \"p\", \"scroll\": 30}", 1000, 500, 400, 600, 854, 480);
    }

    @Test
    void modStarts() {
        for (String mixin : List.of("MixinClient", "MixinCreateWorldScreen", "MixinEntryListWidget", "InvokerDrawContext", "MixinPanorama", "MixinScreen")) assertTrue(run.contains("Mixing " + mixin + " from"), mixin);
        assertTrue(run.contains("BGMod - loading BackgroundMod"));
    }

    @Test
    void framesLoad() {
        assertTrue(run.contains("BGMod - p\nINFO BGMod - 30\nINFO BGMod - 0 w:1000 h:500\nINFO BGMod - 1 w:400 h:600\nINFO BGMod - 2 w:854 h:480\nINFO BGMod - load complete"), run);
    }

    @Test
    void initScreenDrawsEveryFrameOnceThenOpensTitle() {
        String init = between("setScreen catchfish.bgmod.base.screen.InitScreen", "setScreen net.minecraft.class_442");
        assertTrue(init.replaceAll("drawTexture gui_textured bgmod:(p/\\d).png 0,0 1000x520 uv 1000.0,520.0 of 1000x520", "$1").contains("\np/0\np/1\np/2\nINFO BGMod - initialized\n"), init);
    }

    /** Each frame covers the screen plus 20 px a side and moves with the mouse; the frames advance and wrap. */
    @Test
    void titleShowsAnimatedFramesInPlaceOfPanorama() {
        String title = between("setScreen net.minecraft.class_442", "setScreen catchfish");
        Matcher quad = Pattern.compile("p/(\\d).png (-?\\d+),(-?\\d+) (\\d+),(\\d+) .* FFFFFFFF").matcher(title);
        Set<String> frames = new HashSet<>(), places = new HashSet<>();
        while (quad.find()) {
            int[] r = IntStream.rangeClosed(2, 5).map(group -> Integer.parseInt(quad.group(group))).toArray();
            assertEquals(List.of("1000x520", "894x1321", "894x520").get(Integer.parseInt(quad.group(1))), (r[2] - r[0]) + "x" + (r[3] - r[1]));
            assertTrue(r[0] <= 0 && r[1] <= 0 && r[2] >= 854 && r[3] >= 480, quad.group());
            frames.add(quad.group(1));
            places.add(quad.group(1) + " " + r[0] + "," + r[1]);
        }
        assertEquals(title.split("quad").length - 1, 3 * (title.split("vanilla darkening").length - 1), title);
        assertTrue(frames.size() > 1 && places.size() > frames.size(), title);
        assertFalse(run.contains("vanilla panorama"));
    }

    @Test
    void otherScreensGetBackgroundOverlayAndBackdrop() {
        assertTrue(between("setScreen catchfish.bgmod.base.screen.ConfigMenu", "setScreen").contains("fill 0,0 854,480 color 32000000"));
        assertFalse(between("setScreen net.minecraft.class_525", "setScreen").contains("vanilla"));
        assertTrue(run.contains("fill 0,32 854,416 color 72000000\nsetScreen"));
        assertFalse(run.contains("vanilla blur") || run.contains("vanilla list background"));
    }

    @Test
    void worldScreenDrawsFrameAtBlurAlpha() {
        assertTrue(run.substring(run.lastIndexOf("setScreen")).matches("(?s)[^\n]*\nquad [^\n]* color 7FFFFFFF\nvanilla darkening\n"), run);
    }

    @Test
    void configMenuClosesBackToTitle() {
        assertTrue(between("setScreen catchfish.bgmod.base.screen.ConfigMenu", "setScreen net.minecraft.class_525").contains("setScreen net.minecraft.class_442"));
    }

    @Test
    void noFramesKeepVanillaPanorama() throws Exception {
        String out = start("{\"prefix\": \"none\"}");
        assertTrue(out.contains("setScreen net.minecraft.class_442\nvanilla panorama\nvanilla blur"), out);
        assertFalse(out.contains("quad"));
    }

    /** A missing config.json leaves the shipped one, a broken one the defaults; a wrong-typed scroll keeps the prefix. */
    @Test
    void configFallsBackToDefaults() throws Exception {
        assertTrue(start(null).contains("BGMod - img\nINFO BGMod - 30\nINFO BGMod - 0 w:16 h:9\n"));
        assertTrue(start("{\"prefix\": \"p\",").contains("BGMod - initialize\nINFO BGMod - 0 w:16 h:9\n"));
        assertTrue(start("{\"prefix\": \"p\", \"scroll\": \"fast\"}", 8, 8).contains("BGMod - p\nINFO BGMod - 0 w:8 h:8\n"));
    }
}
