/* Plain stand-in for Minecraft's AdvancementEntry: the id, its criteria, and the requirements (each met by any one of its criteria). */
package net.minecraft;

import java.util.List;

public record class_8779(class_2960 id, List<String> criteria, List<List<String>> requirements) {
}
