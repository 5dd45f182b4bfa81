/*
 * Registers with Mod Menu and acts as its own config screen: the factory builds a ConfigMenu
 * around the parent screen, and closing it returns to that parent.
 */
package catchfish.bgmod.base.screen;

import catchfish.bgmod.base.BGMod;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigMenu extends class_437 implements ModMenuApi {
    class_437 parent;
    public ConfigMenu() {
        this(null);
    }
    public ConfigMenu(class_437 screen) {
        super(class_2561.method_43470(""));
        parent = screen;
    }
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigMenu::new;
    }

    @Override
    public void method_25419() {
        BGMod.client.method_1507(parent);
    }
}
