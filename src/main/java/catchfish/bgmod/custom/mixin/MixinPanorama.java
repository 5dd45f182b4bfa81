package catchfish.bgmod.custom.mixin;

import catchfish.bgmod.base.BGMod;
import catchfish.bgmod.custom.Custom;

import net.minecraft.class_332;
import net.minecraft.class_766;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_766.class)
public class MixinPanorama {


    @Inject(
            method = "method_3317",
            at = @At("HEAD"),
            cancellable = true
    )
    void render(class_332 context, int width, int height, boolean rotate, CallbackInfo ci){
        if(!Custom.enabled) return;
        // Cancels the original method only when the pool holds images. Custom.render draws
        // nothing with an empty pool.
        if(!BGMod.imagePool.isEmpty()) {
            ci.cancel();
        }
        Custom.render(context);
    }


}
