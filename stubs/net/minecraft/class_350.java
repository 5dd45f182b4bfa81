// Stand-in for Minecraft's entry list widget: its background (it holds no entries).
package net.minecraft;

public class class_350 extends class_9017 {
    public class_350(int x, int y, int width, int height) {
        super(x, y, width, height, class_2561.method_43470(""));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        method_57715(context);
    }

    protected void method_57715(class_332 context) {
        System.out.println("vanilla list background");
    }
}
