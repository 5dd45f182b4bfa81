// Stand-in for Minecraft's Create World screen, with its own darkening.
package net.minecraft;

public class class_525 extends class_437 {
    public class_525() {
        super(class_2561.method_43470("Create World"));
    }

    @Override
    protected void method_57735(class_332 context) {
        System.out.println("vanilla create world darkening");
    }
}
