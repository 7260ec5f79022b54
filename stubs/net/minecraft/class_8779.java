/* Plain stand-in for Minecraft's AdvancementEntry: the id and the criteria it requires. */
package net.minecraft;

import java.util.List;

public record class_8779(class_2960 id, List<String> criteria) {
}
