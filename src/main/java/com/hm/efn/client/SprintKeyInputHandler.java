/*
 * Mirrors the held state of one key mapping into the SPRINT_KEY datum of the local player's
 * weapon-innate skill, writing each change through setDataSync.
 */
package com.hm.efn.client;

import com.hm.efn.gameasset.EFNSKillDataKeys;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

import yesman.epicfight.skill.SkillDataManager;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.LocalPlayerPatch;

@Mod.EventBusSubscriber(modid = "efn", value = Dist.CLIENT)
public class SprintKeyInputHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Repeats are skipped, so only press and release reach the datum; other keys return early.
        if (event.getAction() == GLFW.GLFW_REPEAT || event.getKey() != minecraft.f_91066_.f_92091_.getKey().m_84873_()) {
            return;
        }
        LocalPlayerPatch playerPatch = EpicFightCapabilities.getEntityPatch(minecraft.f_91074_, LocalPlayerPatch.class);
        if (playerPatch == null) {
            return;
        }
        SkillDataManager dataManager = playerPatch.getSkill(SkillSlots.WEAPON_INNATE).getDataManager();
        // Skills that never registered SPRINT_KEY are left alone.
        if (dataManager.hasData(EFNSKillDataKeys.SPRINT_KEY.get())) {
            // GLFW_PRESS gives true and GLFW_RELEASE gives false, so holding the key sets true
            // once and letting go sets false.
            dataManager.setDataSync(EFNSKillDataKeys.SPRINT_KEY.get(), event.getAction() == GLFW.GLFW_PRESS, minecraft.f_91074_);
        }
    }
}
