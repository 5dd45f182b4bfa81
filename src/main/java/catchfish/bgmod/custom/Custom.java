/*
 * Draws the background slideshow as a HUD layer, sized to cover field_1755, shifted for parallax
 * and faded by an option value; the overloads default alpha to 1 and extend to 20.
 */
package catchfish.bgmod.custom;

import catchfish.bgmod.base.BGMod;

import java.awt.Color;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_442;

public class Custom implements ClientModInitializer {
    public static boolean enabled = true;
    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register((context, tickCounter) -> {
            if (!enabled) return;
            // Draws only while method_57703() is positive, scaled to an alpha, e.g. 5 gives 0.5.
            if ((BGMod.client.field_1755 != null || (BGMod.client.field_1690.field_1907.method_1434() && !BGMod.client.field_1687.method_8608())) && BGMod.client.field_1690.method_57703() > 0) render(context, BGMod.client.field_1690.method_57703()/10.0f);
        });
    }

    public static void render(class_332 context, float alpha, int extend) {
        if (BGMod.imagePool.isEmpty()) return;
        int width = 0;
        int height = 0;
        if (BGMod.client.field_1755 != null) {
            width = BGMod.client.field_1755.field_22789;
            height = BGMod.client.field_1755.field_22790;
        }
        int i = class_3532.method_15357(BGMod.curFrame);
        int w = BGMod.imageInfo.get(i).width;
        int h = BGMod.imageInfo.get(i).height;
        BGMod.Rect result = BGMod.aspectRatio(w, h);
        w = result.width;
        h = result.height;
        // Pads each side by extend, e.g. 800x800 becomes 840x840 with the default 20.
        w = w + extend*2;
        h = h + extend*2;
        // Shift the image against the mouse position for a parallax effect
        int x = (int) ((width / 2.0f - w / 2.0f) * (2 - 2 * BGMod.client.field_1729.method_1603() / BGMod.client.method_22683().method_4480()));
        int y = (int) ((height / 2.0f - h / 2.0f) * (2 - 2 * BGMod.client.field_1729.method_1604() / BGMod.client.method_22683().method_4507()));
        BGMod.render(context, w, h, x, y, alpha);
        // Without field_1687 and outside class_442, a black overlay of alpha 50 covers the full
        // area.
        if (BGMod.client.field_1687 == null && (!(BGMod.client.field_1755 instanceof class_442))) context.method_25294(0, 0, width, height, new Color(0, 0, 0, 50).hashCode());
    }

    public static void render(class_332 context) {
        render(context, 1.0f);
    }

    public static void render(class_332 context, float alpha) {
        render(context, alpha, 20);
    }
}
