// The README's example: what a player does in the stand-in host. Started through the Fabric Loader stand-in:
// Knot Example <resource-pack folder>.
import com.terraformersmc.modmenu.ModMenu;
import java.nio.file.Path;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_350;
import net.minecraft.class_437;
import net.minecraft.class_525;
import net.minecraft.class_638;

public class Example {
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310(Path.of(args[0]));
        for (int i = 0; i < 6; i++) {
            client.field_1729.x = i * 510;
            client.field_1729.y = i * 288;
            client.method_1523(true);
            Thread.sleep(40);
        }
        ModMenu.openConfigScreen();
        client.method_1523(true);
        client.field_1755.method_25419();
        client.method_1507(new class_525());
        client.method_1523(true);
        class_437 worlds = new class_437(class_2561.method_43470("Worlds"));
        worlds.widgets.add(new class_350(0, 32, 854, 384));
        client.method_1507(worlds);
        client.method_1523(true);
        client.field_1687 = new class_638();
        client.method_1507(new class_437(class_2561.method_43470("Game Menu")));
        client.method_1523(true);
    }
}
