/*
 * Hooks the client's ClientLevelData.getDayTime at its return and, only while TimeStateManager
 * reports an override, replaces the vanilla result with a value the manager computes from it.
 */
package max1m328.clienttimemod.mixin;

import max1m328.clienttimemod.handler.TimeStateManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Client mixin; the sky takes its day time from TimeStateManager.
 */
@Mixin(targets = "net.minecraft.client.multiplayer.ClientLevel$ClientLevelData")
public abstract class ClientLevelDataMixin {

    @Inject(method = "getDayTime", at = @At("RETURN"), cancellable = true)
    private void overrideDayTime(CallbackInfoReturnable<Long> cir) {
        if (TimeStateManager.INSTANCE.isOverriding()) {
            // The vanilla total goes in so its whole days are kept: with day chosen, 50000 becomes
            // 48000 plus 6000, which is 54000.
            cir.setReturnValue(TimeStateManager.INSTANCE.overrideTotalTicks(cir.getReturnValue()));
        }
    }
}
