// Stand-in for Epic Fight's Condition: a predicate on an entity patch, read from and written to a tag, with its editor's parameters.
package yesman.epicfight.data.conditions;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;

public interface Condition<T> {
    Condition<T> read(CompoundTag tag);

    CompoundTag serializePredicate();

    boolean predicate(T target);

    List<ParameterEditor> getAcceptingParameters(Screen screen);

    class ParameterEditor {
    }
}
