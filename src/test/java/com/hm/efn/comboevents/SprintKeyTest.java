/*
 * Tests SprintKeyCondition and the sprint key flag kept in an EFN innate skill's data.
 * checkRelease survives a tag round trip and inverts the predicate, which is false without a patch
 * or an EFN innate skill; setting an EFN innate skill registers the flag, and client key events
 * set and clear it.
 */
package com.hm.efn.comboevents;

import static com.hm.efn.gameasset.EFNSKillDataKeys.SPRINT_KEY;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hm.efn.EFN;
import com.hm.efn.skill.EFNWeaponInnateBase;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import com.p1nero.invincible.skill.ComboBasicAttack;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillDataManager;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

class SprintKeyTest {
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(EFN.class);
    }

    /**
     * Puts the skill in the weapon innate slot and returns that slot's data manager, where the
     * sprint key flag lives.
     */
    private static SkillDataManager setInnateSkill(PlayerPatch patch, Skill skill) {
        SkillContainer container = patch.getSkill(SkillSlots.WEAPON_INNATE);
        container.setSkill(skill);
        return container.getDataManager();
    }

    private static void postKey(int key, int action) {
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, 0, action, 0));
    }

    @Test
    void checkReleaseSurvivesTheTag() {
        // A condition built with true writes checkRelease into its tag, and reading that tag into
        // a default condition brings it back.
        CompoundTag tag = new SprintKeyCondition(true).serializePredicate();
        assertTrue(new SprintKeyCondition().read(tag).serializePredicate().m_128471_("checkRelease"));
        // Reading a tag without the key sets checkRelease to false, overriding the true given to
        // the constructor.
        assertFalse(new SprintKeyCondition(true).read(new CompoundTag()).serializePredicate().m_128471_("checkRelease"));
    }

    @Test
    void serverPredicateFollowsTheSprintKeyData() {
        ServerPlayerPatch patch = new ServerPlayerPatch(new ServerPlayer());
        SkillDataManager data = setInnateSkill(patch, new EFNWeaponInnateBase(new EFNWeaponInnateBase.Builder()));
        data.setDataSync(SPRINT_KEY.get(), true, null);
        // With the flag true the default condition passes and the checkRelease one fails; with it
        // false, the reverse.
        assertTrue(new SprintKeyCondition().predicate(patch));
        assertFalse(new SprintKeyCondition(true).predicate(patch));
        data.setDataSync(SPRINT_KEY.get(), false, null);
        assertFalse(new SprintKeyCondition().predicate(patch));
        assertTrue(new SprintKeyCondition(true).predicate(patch));
    }

    @Test
    void serverPredicateFailsWithoutAPatchOrAnEfnInnateSkill() {
        ServerPlayerPatch patch = new ServerPlayerPatch(new ServerPlayer());
        // ComboBasicAttack is not an EFN innate skill, so neither condition may pass, and a null
        // patch must also give false.
        setInnateSkill(patch, new ComboBasicAttack(new ComboBasicAttack.Builder()));
        for (SprintKeyCondition condition : List.of(new SprintKeyCondition(), new SprintKeyCondition(true))) {
            assertFalse(condition.predicate(null));
            assertFalse(condition.predicate(patch));
        }
    }

    @Test
    void settingAnEfnInnateSkillRegistersSprintKeyAndInitiatesIt() {
        // A one-element array, because the anonymous class can only capture effectively final
        // locals yet must record the call.
        boolean[] initiated = {false};
        EFNWeaponInnateBase skill = new EFNWeaponInnateBase(new EFNWeaponInnateBase.Builder()) {
            @Override
            public void onInitiate(SkillContainer container) {
                super.onInitiate(container);
                initiated[0] = true;
            }
        };
        SkillDataManager data = setInnateSkill(new ServerPlayerPatch(new ServerPlayer()), skill);
        // Setting the skill registers the flag as false and calls onInitiate.
        assertTrue(data.hasData(SPRINT_KEY.get()));
        assertFalse(data.getDataValue(SPRINT_KEY.get()));
        assertTrue(initiated[0]);
    }

    @Test
    void sprintKeyEventsReachTheLocalPlayersInnateSkillData() {
        LocalPlayer player = new LocalPlayer();
        Minecraft.m_91087_().f_91074_ = player;
        SkillDataManager data = setInnateSkill(new LocalPlayerPatch(player), new EFNWeaponInnateBase(new EFNWeaponInnateBase.Builder()));
        // The key code comes from the client's sprint binding rather than a fixed key.
        int sprintKey = Minecraft.m_91087_().f_91066_.f_92091_.getKey().m_84873_();
        postKey(sprintKey, GLFW.GLFW_PRESS);
        assertTrue(data.getDataValue(SPRINT_KEY.get()));
        // A repeat of the sprint key and a release of another key must both leave the flag set;
        // only releasing the sprint key clears it.
        postKey(sprintKey, GLFW.GLFW_REPEAT);
        postKey(GLFW.GLFW_KEY_W, GLFW.GLFW_RELEASE);
        assertTrue(data.getDataValue(SPRINT_KEY.get()));
        postKey(sprintKey, GLFW.GLFW_RELEASE);
        assertFalse(data.getDataValue(SPRINT_KEY.get()));
    }

    @Test
    void sprintKeyLeavesOtherLocalPlayersAlone() {
        LocalPlayer player = new LocalPlayer();
        Minecraft.m_91087_().f_91074_ = player;
        SkillDataManager data = setInnateSkill(new LocalPlayerPatch(player), new ComboBasicAttack(new ComboBasicAttack.Builder()));
        postKey(Minecraft.m_91087_().f_91066_.f_92091_.getKey().m_84873_(), GLFW.GLFW_PRESS);
        // With a non-EFN innate skill, pressing sprint adds no flag to the data.
        assertFalse(data.hasData(SPRINT_KEY.get()));

        // A new client player with no patch; the test only requires that this press is handled
        // without an exception.
        Minecraft.m_91087_().f_91074_ = new LocalPlayer();
        postKey(Minecraft.m_91087_().f_91066_.f_92091_.getKey().m_84873_(), GLFW.GLFW_PRESS);
    }
}
