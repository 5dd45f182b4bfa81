// Stand-in renderer for Minecraft's DrawContext: each draw call prints one line.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d %d,%d color %08X%n", x1, y1, x2, y2, color);
    }

    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        System.out.printf("drawTexture %s %s %d,%d %dx%d uv %s,%s of %dx%d%n", pipeline.name(), texture, x, y, width, height, u, v, textureWidth, textureHeight);
    }

    private void method_25295(RenderPipeline pipeline, class_2960 texture, int x1, int x2, int y1, int y2, float u1, float u2, float v1, float v2, int color) {
        System.out.printf("quad %s %s %d,%d %d,%d uv %s,%s %s,%s color %08X%n", pipeline.name(), texture, x1, y1, x2, y2, u1, v1, u2, v2, color);
    }
}
