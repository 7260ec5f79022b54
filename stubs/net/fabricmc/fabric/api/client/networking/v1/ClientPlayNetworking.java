/* Plain stand-in for Fabric API's ClientPlayNetworking: encodes a payload with its registered codec and hands it to the
 * integrated server's receiver for this client's player. */
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_9139<class_2540, class_8710> codec = (class_9139<class_2540, class_8710>) PayloadTypeRegistry.playC2S().get(payload.method_56479().id());
        if (codec == null) throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " is not registered for the play phase");
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        class_310 client = class_310.method_1551();
        class_3222 player = client.method_1576().players.stream()
                .filter(p -> p.method_5667().equals(client.field_1724.method_5667())).findFirst().orElseThrow();
        ServerPlayNetworking.receive(player, codec.decode(buf));
    }
}
