/*
 * Placeholder screen that initRedirect shows until BGMod.initialized becomes true, after which it
 * replaces itself with a new class_442.
 */
package catchfish.bgmod.base.screen;

import catchfish.bgmod.base.BGMod;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_442;

public class InitScreen extends class_437 {

    public InitScreen() {
        super(class_2561.method_43470("init"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        BGMod.LOG.info("initialize");
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        // Checked on every render; the switch is queued through client.execute instead of being
        // done inside this render call.
        if (BGMod.initialized) BGMod.client.execute(() -> BGMod.client.method_1507(new class_442()));
    }
}
