/*
 * Decides whether a combo may proceed from the sprint key: it passes while the key is held, or
 * while it is released when checkRelease is set, and never passes without a weapon innate skill.
 * On the logical client it polls the live key state through GLFW. On the server it reads a boolean
 * kept in the weapon innate skill's data manager. read and serializePredicate round-trip the
 * single flag through a tag.
 */
package com.hm.efn.comboevents;

import com.hm.efn.gameasset.EFNSKillDataKeys;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;

import org.lwjgl.glfw.GLFW;

import yesman.epicfight.data.conditions.Condition;
import yesman.epicfight.skill.SkillDataManager;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

public class SprintKeyCondition implements Condition<ServerPlayerPatch> {

    // if true, check if the sprint key is released when predicated.
    private boolean checkRelease = false;

    public SprintKeyCondition() {
        this(false);
    }

    public SprintKeyCondition(boolean checkRelease) {
        this.checkRelease = checkRelease;
    }

    @Override
    public Condition<ServerPlayerPatch> read(CompoundTag tag) {
        // A tag without the key leaves checkRelease false, so the condition then requires the key
        // to be held.
        this.checkRelease = tag.m_128441_("checkRelease") && tag.m_128471_("checkRelease");
        return this;
    }

    @Override
    public CompoundTag serializePredicate() {
        CompoundTag tag = new CompoundTag();
        tag.m_128379_("checkRelease", this.checkRelease);
        return tag;
    }

    @Override
    public boolean predicate(ServerPlayerPatch entityPatch) {
        if (entityPatch == null || entityPatch.getSkill(SkillSlots.WEAPON_INNATE) == null) {
            return false;
        }
        if (entityPatch.isLogicalClient()) {
            boolean isPressed = GLFW.glfwGetKey(Minecraft.m_91087_().m_91268_().m_85439_(), Minecraft.m_91087_().f_91066_.f_92091_.getKey().m_84873_()) == GLFW.GLFW_PRESS;
            // The inequality covers both modes: with checkRelease false, a pressed key gives true;
            // with checkRelease true, only a released key gives true.
            return checkRelease != isPressed;
        } else {
            SkillDataManager dataManager = entityPatch.getSkill(SkillSlots.WEAPON_INNATE).getDataManager();
            // If no sprint state has been stored yet, the condition fails in either mode, even
            // when a release is being checked.
            if (!dataManager.hasData(EFNSKillDataKeys.SPRINT_KEY.get())) {
                return false;
            }
            boolean isPressed = dataManager.getDataValue(EFNSKillDataKeys.SPRINT_KEY.get());
            return checkRelease != isPressed;
        }

    }

    /**
     * An empty list means the editor offers no parameters for this condition.
     */
    public List<ParameterEditor> getAcceptingParameters(Screen editorScreen) {
        return List.of();
    }
}
