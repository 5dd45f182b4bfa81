// Stand-in for Minecraft's client: one instance with its screen, world, options, mouse, window, resources and a frame loop.
package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Queue;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.Knot;

public class class_310 {
    static final int GUI_SCALE = 3;
    static class_310 instance;
    public class_437 field_1755;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_312 field_1729 = new class_312();
    final class_1041 window = new class_1041();
    final class_3300 resources;
    final Queue<Runnable> tasks = new ArrayDeque<>();

    /** Starts the game on a resource-pack folder: the mod's entrypoints run, then the first resource load finishes. */
    public class_310(Path pack) throws ReflectiveOperationException {
        instance = this;
        resources = new class_3300(pack);
        Knot.startClient();
        method_53465(new class_8764());
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_3300 method_1478() {
        return resources;
    }

    public void method_53465(class_8764 loadingContext) {
        method_1507(new class_442());
    }

    public void method_1507(class_437 screen) {
        System.out.println("setScreen " + (screen == null ? null : screen.getClass().getName()));
        field_1755 = screen;
        if (screen == null) return;
        screen.field_22789 = window.method_4480() / GUI_SCALE;
        screen.field_22790 = window.method_4507() / GUI_SCALE;
        screen.method_25426();
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One frame: queued tasks, the HUD while in a world, then the screen. */
    public void method_1523(boolean tick) {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        class_332 context = new class_332();
        if (field_1687 != null) HudRenderCallback.EVENT.listeners.forEach(callback -> callback.onHudRender(context, 1.0f));
        if (field_1755 != null) field_1755.method_25394(context, (int) field_1729.method_1603() / GUI_SCALE, (int) field_1729.method_1604() / GUI_SCALE, 1.0f);
    }

    public static class class_8764 {
    }
}
