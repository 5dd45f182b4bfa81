/*
 * Cancels class_525's method_57735 at its head on every call, so none of that method's body runs.
 */
package catchfish.bgmod.base.mixin;

import net.minecraft.class_332;
import net.minecraft.class_525;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_525.class)
public class MixinCreateWorldScreen {
	@Inject(method = "method_57735(Lnet/minecraft/class_332;)V", at = @At("HEAD"), cancellable = true)
	private void bg(class_332 context, CallbackInfo ci) {
		ci.cancel();
	}
}
