/*
 * Network payload carrying one page number, which AlbumScreen sends whenever its arrow buttons
 * move the local page; CODEC writes and reads the int through class_9135.field_48550 and rebuilds
 * the record with its constructor.
 */
package valnelin.networking;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

// Este payload pesa poquísimo (solo guarda un entero)
public record PageChangePayload(int page) implements class_8710 {
    public static final class_8710.class_9154<PageChangePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("valnelin", "page_change"));
    public static final class_9139<class_2540, PageChangePayload> CODEC = class_9139.method_56434(
            class_9135.field_48550, PageChangePayload::page,
            PageChangePayload::new
    );
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
