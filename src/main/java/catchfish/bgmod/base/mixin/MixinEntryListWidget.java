/*
 * Replaces class_350's method_57715 with a single translucent black fill over the widget's bounds.
 */
package catchfish.bgmod.base.mixin;

import java.awt.Color;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_350;
import net.minecraft.class_9017;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_350.class)
public abstract class MixinEntryListWidget extends class_9017 {
    /**
     * Satisfies class_9017's constructor so this class compiles; a Mixin class is merged into its
     * target, not instantiated.
     */
    public MixinEntryListWidget(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }
    @Inject(method = "method_57715", at = @At("HEAD"), cancellable = true)
    private void draw(class_332 context, CallbackInfo ci) {
        // Color.hashCode returns the packed ARGB value, here alpha 114 over black, i.e.
        // 0x72000000.
        context.method_25294(this.method_46426(), this.method_46427(), this.method_55442(), this.method_55443(), new Color(0, 0, 0, 114).hashCode());
        ci.cancel();
    }
}
