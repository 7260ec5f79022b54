/* Plain stand-in for Minecraft's ClientWorld: the integrated server's world seen from the client. */
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_1937 server;

    public class_638(class_1937 server) {
        super(true);
        this.server = server;
    }

    @Override
    public long method_8510() { return server.method_8510(); }
}
