// Stand-in for Minecraft's resource: its content as a stream or a UTF-8 reader.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public interface class_3298 {
    InputStream method_14482() throws IOException;

    default BufferedReader method_43039() throws IOException {
        return new BufferedReader(new InputStreamReader(method_14482(), StandardCharsets.UTF_8));
    }
}
