/*
 * Renders the ODM chestplate through GeckoLib with an AnimatedODMModel. Each time the overridden
 * method runs, it first passes a player wearer to Choto.isPlayerFlying and then hands the same
 * arguments on to the GeckoLib superclass.
 */
package net.mcreator.suhariki.client.renderer;

import net.mcreator.suhariki.Choto;
import net.mcreator.suhariki.client.model.AnimatedODMModel;
import net.mcreator.suhariki.item.ODMItem;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class ODMGeoArmorRenderer extends GeoArmorRenderer<ODMItem.Chestplate> {
	public ODMGeoArmorRenderer() {
		super(new AnimatedODMModel<>()); 
    }
	@Override
	public void m_6973_(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
		// Wearers that are not players skip the Choto call and go straight to the superclass.
		if(entity instanceof Player player){
			Choto.isPlayerFlying(player);
		}
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
	}
}
