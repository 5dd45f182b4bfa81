// Stand-in for Mod Menu: its config button opens the screen of each modmenu entrypoint over the current screen.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.Knot;
import net.minecraft.class_310;

public class ModMenu {
    public static void openConfigScreen() {
        class_310 client = class_310.method_1551();
        for (Object api : Knot.ENTRYPOINTS.get("modmenu")) client.method_1507(((ModMenuApi) api).getModConfigScreenFactory().create(client.field_1755));
    }
}
