/*
 * Exposes class_332's method_25295 as drawTexturedQuad through a Mixin invoker, so BGMod.render
 * can draw a texture with explicit UV bounds and a packed color.
 */
package catchfish.bgmod.base.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_332.class)
public interface InvokerDrawContext {
    @Invoker("method_25295")
    void drawTexturedQuad(RenderPipeline pipeline, class_2960 texture, int x1, int x2, int y1, int y2, float u1, float u2, float v1, float v2, int color);
}
