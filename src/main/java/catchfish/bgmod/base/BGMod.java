/*
 * Shared background-slideshow state and its drawing helpers. MixinClient fills imagePool and
 * imageInfo and advances curFrame, InitScreen waits on initialized, and Custom sizes a frame with
 * aspectRatio before calling render.
 */
package catchfish.bgmod.base;

import catchfish.bgmod.base.mixin.InvokerDrawContext;

import com.mojang.logging.LogUtils;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;

import org.slf4j.Logger;

public class BGMod implements ClientModInitializer {
    public static String namespace = "bgmod";
    public static Logger LOG = LogUtils.getLogger();
    public static class_310 client;
    public static boolean initialized = false;
    /**
     * Fractional frame position that render turns into an imagePool index with
     * class_3532.method_15357, so it must stay below imagePool.size().
     */
    public static double curFrame = 0;
    public static int scroll = 30;
    public static ArrayList<class_2960> imagePool = new ArrayList<>();
    /**
     * Pixel sizes kept parallel to imagePool, so index i describes imagePool.get(i).
     */
    public static ArrayList<Rect> imageInfo = new ArrayList<>();

    @Override
    public void onInitializeClient() {
        LOG.info("loading BackgroundMod");
        client = class_310.method_1551();
    }

    public static void render(class_332 context, int w, int h, int x, int y, float alpha) {
        if (BGMod.imagePool.isEmpty()) return;
        int frame = class_3532.method_15357(curFrame);
        if (alpha < 0.0f) alpha = 0.0f;
        if (alpha > 1.0f) alpha = 1.0f;
        // The clamped alpha goes into the top byte over white RGB, e.g. 0.5 gives 127 and color
        // 0x7FFFFFFF.
        int alphaByte = (int) (alpha * 255.0f);
        int color = (0x00FFFFFF | (alphaByte << 24));
        if (initialized) {
            ((InvokerDrawContext) context).drawTexturedQuad(class_10799.field_56883, imagePool.get(frame), x, x + w, y, y + h, 0.0F, 1.0F, 0.0F, 1.0F, color);
        } else {
            // First pass: draw every image once so all textures get loaded
            for (class_2960 id: imagePool) context.method_25290(class_10799.field_56883, id, 0, 0, w, h, w, h, w, h);
            // This is reached only with a non-empty pool, which is why MixinClient marks an empty
            // pool as initialized itself.
            initialized = true;
            LOG.info("initialized");
        }
    }

    /**
     * Scales (_w,_h) to cover field_1755's size with the ratio kept. For 800x450 and 1000x1000 the
     * width matches, giving 800x800; for 400x600 and 1920x1080 the height matches, giving about
     * 1066x600; without field_1755 the result is 0x0.
     */
    public static Rect aspectRatio(double _w, double _h) {
        Rect result = new Rect();
        if (client.field_1755 != null) {
            double width = client.field_1755.field_22789;
            double height = client.field_1755.field_22790;
            if (width/height >= _w/_h) {
                _h = width/(_w/_h);
                _w = width;
            } else {
                _w = height*(_w/_h);
                _h = height;
            }
            result.width = (int) _w;
            result.height = (int) _h;
            return result;
        } else return result;
    }

    public static class Rect {
        public int width, height;
        public Rect() {
            this(0, 0);
        }
        public Rect(int w, int h) {
            width = w;
            height = h;
        }
    }

    public static BufferedImage getImage(class_2960 identifier) {
        // A missing resource makes Optional.get throw NoSuchElementException, which is not caught
        // here; an undecodable stream makes ImageIO.read return null.
        try (InputStream input = class_310.method_1551().method_1478().method_14486(identifier).get().method_14482()) {
            return ImageIO.read(input);
        } catch (IOException e) {
            return null;
        }
    }
}
