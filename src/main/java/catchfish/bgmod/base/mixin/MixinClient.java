/*
 * Hooks into class_310 to load the background images, hold the first screen back until they are
 * preloaded, and step the frame counter. postInit reads config.json and registers
 * bgmod:<prefix>/<i>.png until one fails, initRedirect swaps in InitScreen while initialized is
 * false, and update advances curFrame on a fixed period.
 */
package catchfish.bgmod.base.mixin;

import catchfish.bgmod.base.BGMod;
import catchfish.bgmod.base.screen.InitScreen;

import java.io.BufferedReader;
import java.util.NoSuchElementException;
import java.util.Optional;

import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;
import net.minecraft.class_3518;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MixinClient {
    @Unique
    long lastUpdateTime = 0L;
    @Unique
    long period = 17L;
    @Unique
    String lastPrefix = "";
    @Inject(method = "method_53465", at = @At("TAIL"))
    private void postInit(class_310.class_8764 loadingContext, CallbackInfo ci) {
        String prefix = "img";
        Optional<class_3298> meta = BGMod.client.method_1478().method_14486(class_2960.method_60655(BGMod.namespace, "config.json"));
        // Each setting is read through its own reader because parsing consumes the stream; a
        // missing config makes meta.get() throw, which leaves the defaults in place.
        try(BufferedReader metaInput = meta.get().method_43039()) {
            prefix = class_3518.method_15253(class_3518.method_15255(metaInput), "prefix", "img");
            BGMod.LOG.info(prefix);
        } catch (Exception ignored) {}
        try(BufferedReader metaInput = meta.get().method_43039()) {
            BGMod.scroll = class_3518.method_15282(class_3518.method_15255(metaInput), "scroll", 30);
            BGMod.LOG.info(String.valueOf(BGMod.scroll));
        } catch (Exception ignored) {}
        if (lastPrefix.equals(prefix)) {
            BGMod.initialized = true;
            return;
        }
        BGMod.imagePool.clear();
        BGMod.curFrame = 0;
        BGMod.imageInfo.clear();

        // Load numbered images until the first missing or unreadable one
        for (int i = 0;;i++) {
            BGMod.imagePool.add(class_2960.method_60655(BGMod.namespace, prefix + "/" + i + ".png"));
            try {
                BGMod.Rect info = new BGMod.Rect(BGMod.getImage(BGMod.imagePool.get(i)).getWidth(), BGMod.getImage(BGMod.imagePool.get(i)).getHeight());
                BGMod.LOG.info(i + " w:" + info.width + " h:" + info.height);
                BGMod.imageInfo.add(info);
            } catch (NoSuchElementException | NullPointerException e) {
                BGMod.LOG.info("load complete");
                // Drops the identifier whose load failed: with 0.png to 2.png present, the loop
                // fails at i=3 and leaves three entries.
                BGMod.imagePool.removeLast();
                BGMod.initialized = false;
                // An empty pool never gets through BGMod.render's preload pass, so it is marked
                // ready here to let InitScreen move on.
                if (BGMod.imagePool.isEmpty()) BGMod.initialized = true;
                lastPrefix = prefix;
                return;
            }
        }
    }
    @Inject(method = "method_1507", at = @At("HEAD"), cancellable = true)
    private void initRedirect(class_437 screen, CallbackInfo ci) {
        if ((!BGMod.initialized && BGMod.client.field_1687 == null) && ((screen instanceof class_442) || (screen == null))) {
            // InitScreen is neither class_442 nor null, so the nested method_1507 call passes
            // through this check.
            ci.cancel();
            BGMod.client.method_1507(new InitScreen());
        }
    }

    @Inject(method = "method_1523", at = @At("TAIL"))
    private void update(boolean tick, CallbackInfo ci) {
        // Catches up in whole periods, so curFrame advances with elapsed time rather than with
        // call count.
        while (class_156.method_658() >= lastUpdateTime+period) {
            lastUpdateTime += period;
            BGMod.curFrame += BGMod.scroll/60.0;
            // Wraps to exactly zero and drops any fractional overshoot; an empty pool keeps
            // curFrame at zero.
            if (BGMod.curFrame >= BGMod.imagePool.size()) BGMod.curFrame = 0.0;
        }
    }
}
