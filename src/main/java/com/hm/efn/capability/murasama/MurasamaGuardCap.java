/*
 * Holds one guard timestamp and saves or restores it under lastGuardTime; restoring from a tag
 * lacking that key sets it to 0.
 */
package com.hm.efn.capability.murasama;

import net.minecraft.nbt.CompoundTag;

public class MurasamaGuardCap {
    private long lastGuardTime;

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128356_("lastGuardTime", lastGuardTime);
        return tag;
    }

    public void deserializeNBT(CompoundTag nbt) {
        lastGuardTime = nbt.m_128454_("lastGuardTime");
    }
}
