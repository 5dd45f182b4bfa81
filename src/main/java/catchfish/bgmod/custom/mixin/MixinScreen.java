/*
 * Calls Custom.render after two background-drawing methods of class_437, and cancels a third,
 * method_57734, at its start whenever BGMod.imagePool holds images; each injection does nothing
 * while Custom.enabled is false.
 */
package catchfish.bgmod.custom.mixin;

import catchfish.bgmod.base.BGMod;
import catchfish.bgmod.custom.Custom;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public class MixinScreen {
	@Shadow @Final
    protected class_310 field_22787;

    @Inject(
            method = "method_57735(Lnet/minecraft/class_332;)V",
            at = @At("TAIL")
    )
    private void bg(class_332 context, CallbackInfo ci){
        if(!Custom.enabled) return;
        // Draws only while field_22787.field_1687 is null; otherwise this point leaves the screen
        // as already drawn.
        if(field_22787.field_1687 == null){
            Custom.render(context);
        }
    }

    @Inject(method = "method_57728", at = @At("TAIL"))
    private void panorama(class_332 context, float deltaTicks, CallbackInfo ci){
        if(!Custom.enabled) return;
        Custom.render(context);
    }

    @Inject(method = "method_57734", cancellable = true, at = @At("HEAD"))
    private void blur(CallbackInfo ci){
        if(!Custom.enabled) return;
        // An empty pool lets method_57734 run as usual.
        if(!BGMod.imagePool.isEmpty()) {
            ci.cancel();
        }
    }
}
