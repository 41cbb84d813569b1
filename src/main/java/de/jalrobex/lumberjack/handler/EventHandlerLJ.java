/*
 * Forge event handlers that fell a whole connected log structure when a player with cutDown set
 * breaks a log while holding an ItemAxe. They also slow mining in proportion to the tree's size.
 * Clicking a log measures the tree with calculateTreeSize and stores the count per player in map;
 * breakSpeed later divides the mining speed by that count. On the break itself, breakBlock
 * recursively removes logs and nearby leaves while adding to the static amount, which then becomes
 * damage on the held item. Other handlers attach ExtendedPlayer to each player and carry its NBT
 * through proxy storage across death and rejoin.
 */
package de.jalrobex.lumberjack.handler;

import de.jalrobex.lumberjack.Lumberjack;
import de.jalrobex.lumberjack.extended.ExtendedPlayer;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventHandlerLJ {

	/**
	 * Counter shared by breakBlock's recursion and onBlockHarvested. Because it is static, it must
	 * be reset before each felling and is only meaningful right after breakBlock returns.
	 */
	private static int amount;

	/**
	 * Holds the last measured tree size, keyed by the player's func_70005_c_ value. Each log click
	 * overwrites the entry, and entries are never removed.
	 */
	private static HashMap<String, Integer> map = new HashMap<>();
	
    @SubscribeEvent
    public void breakSpeed(PlayerEvent.BreakSpeed speed) {
    	
    	// Leaves the speed untouched unless the block is a BlockLog, the held item is an ItemAxe
    	// and the other player checks pass.
    	if(!(speed.state.func_177230_c() instanceof BlockLog) || speed.entityPlayer.func_70005_c_() == null || speed.entityPlayer.func_70093_af() || speed.entityPlayer.func_71045_bC() == null || !(speed.entityPlayer.func_71045_bC().func_77973_b() instanceof ItemAxe)) return;
    	
    	ExtendedPlayer ext = (ExtendedPlayer) speed.entityPlayer.getExtendedProperties(ExtendedPlayer.EXT_PROP_NAME);
    	if(ext.getCutDown()) {
    		try {
    			// Divides by the stored size: a 4-log tree turns a speed of 8 into 2, and a stored
    			// 1 leaves it unchanged. If the player has no map entry yet, unboxing the null
    			// Integer throws, and the catch keeps the original speed.
    			speed.newSpeed = speed.originalSpeed / (map.get(speed.entityPlayer.func_70005_c_()));
        		
        	}
        	catch(Exception e) {
        		
        	}
    	}
    }
    
    @SubscribeEvent
    public void interact(PlayerInteractEvent event) {
    	// Any interaction with a log re-measures the tree, so breakSpeed uses the size from the
    	// player's latest click.
    	if(!(event.world.func_180495_p(event.pos).func_177230_c() instanceof BlockLog)) return;
   
    	ExtendedPlayer ext = (ExtendedPlayer) event.entityPlayer.getExtendedProperties(ExtendedPlayer.EXT_PROP_NAME);
    	if(ext.getCutDown()) {
    		// checked starts with the clicked log and the running total starts at 1, so that log
    		// counts once and is never revisited.
    		ArrayList<BlockPos> checked = new ArrayList<>();
    		checked.add(event.pos);
    		int size = calculateTreeSize(event.pos, event.world, checked, 1);
        	System.out.println(size);
        	
        	map.put(event.entityPlayer.func_70005_c_(), size);
    	}
    	else {
    		// Storing 1 makes breakSpeed's division a no-op while felling is off.
    		map.put(event.entityPlayer.func_70005_c_(), 1);
    	}
    }
    
	@SubscribeEvent
	public void EntityConstructing(EntityEvent.EntityConstructing event)
	{
		// The null check keeps a second ExtendedPlayer from being registered for a player that
		// already has one.
		if (event.entity instanceof EntityPlayer && ExtendedPlayer.get((EntityPlayer) event.entity) == null)
		{
			ExtendedPlayer.register((EntityPlayer) event.entity);
		}
	}
	
	 @SubscribeEvent
	 public void onPlayerDeath(LivingDeathEvent event) {
	        // Runs only when field_72995_K is false. The saved compound is stored under the
	        // func_70005_c_ key, and onEntityJoinWorld reads it back under the same key.
	        if (event.entity instanceof EntityPlayer && !event.entity.field_70170_p.field_72995_K)
	        {
	            NBTTagCompound playerData = new NBTTagCompound();
	            ((ExtendedPlayer)event.entity.getExtendedProperties(ExtendedPlayer.EXT_PROP_NAME)).saveNBTData(playerData);
	            Lumberjack.proxy.storeEntityData(event.entity.func_70005_c_(), playerData);
	        }
	        
	        
	    }
	    

	    @SubscribeEvent
	    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
	        if (!event.world.field_72995_K && event.entity instanceof EntityPlayer) {
	            NBTTagCompound compound = Lumberjack.proxy.getEntityData(event.entity.func_70005_c_());
	            // A null result means nothing was stored under this key, so the player's current
	            // cutDown value stays.
	            if (compound != null) {
	                ((ExtendedPlayer) event.entity.getExtendedProperties(ExtendedPlayer.EXT_PROP_NAME)).loadNBTData(compound);
	            }
	        }
	    }
	
    @SubscribeEvent
    public void onBlockHarvested(BlockEvent.BreakEvent event) {
        // Applies the same log, ItemAxe and cutDown checks as breakSpeed, and also requires
        // field_72995_K to be false.
        if (event.state.func_177230_c() instanceof BlockLog && !event.world.field_72995_K && event.getPlayer() != null && event.getPlayer().func_71045_bC() != null && event.getPlayer().func_71045_bC().func_77973_b() instanceof ItemAxe && ((ExtendedPlayer) event.getPlayer().getExtendedProperties(ExtendedPlayer.EXT_PROP_NAME)).getCutDown() && !event.getPlayer().func_70093_af()) {
        	amount = 0;
        	ItemStack item = event.getPlayer().func_71045_bC();
        	// amount must be zeroed before this call and read after it. For a plain 3-log column
        	// broken at its base, breakBlock recurses upward twice and amount ends at 2, which is
        	// then passed with the player to func_77972_a.
        	breakBlock(event.pos, event.world);       	
        	
        	item.func_77972_a(amount, event.getPlayer());
        }
    }
    
    
    public void breakBlock(BlockPos pos, World world) {
		    
		// The block at pos is broken before its neighbours are examined. When a neighbour's
		// recursion looks back at pos, it is no longer a log, which stops two adjacent logs from
		// recursing into each other endlessly.
		world.func_175655_b(pos, true);

		// Only the block above and the four horizontal neighbours are examined; logs below or on a
		// diagonal are not followed.
		BlockPos top = new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
		BlockPos front = new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p());
		BlockPos behind = new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p());
		BlockPos left = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1);
		BlockPos right = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1);
		
		// Only logs raise amount and are followed. Leaves beside a felled log are broken uncounted
		// and not followed, so a tree whose leaves touch these stays.
		if(world.func_180495_p(top).func_177230_c() instanceof BlockLog) {
			breakBlock(top, world);
			amount ++;
		}
		if(world.func_180495_p(front).func_177230_c() instanceof BlockLog) {
			breakBlock(front, world);
			amount ++;

		}
		if(world.func_180495_p(behind).func_177230_c() instanceof BlockLog) {
			breakBlock(behind, world);
			amount ++;

		}
		if(world.func_180495_p(left).func_177230_c() instanceof BlockLog) {
			breakBlock(left, world);
			amount ++;
		}
		if(world.func_180495_p(right).func_177230_c() instanceof BlockLog) {
			breakBlock(right, world);
			amount ++;
		}
		
		// Leaves are checked only after every log branch from here has been broken, so these
		// lookups see the world with that branch already gone.
		if(world.func_180495_p(top).func_177230_c() instanceof BlockLeaves) {
			world.func_175655_b(top, true);
		}
		if(world.func_180495_p(front).func_177230_c() instanceof BlockLeaves) {
			world.func_175655_b(front, true);

		}
		if(world.func_180495_p(behind).func_177230_c() instanceof BlockLeaves) {
			world.func_175655_b(behind, true);

		}
		if(world.func_180495_p(left).func_177230_c() instanceof BlockLeaves) {
			world.func_175655_b(left, true);
		}
		if(world.func_180495_p(right).func_177230_c() instanceof BlockLeaves) {
			world.func_175655_b(right, true);
		}
		
	}
    
    /**
     * Counts logs connected to pos through log neighbours, with checked as the visited list.
     * ret is the running total; leaf neighbours are marked but neither counted nor followed.
     * Example: a lone 3-log column clicked at its base returns 3.
     */
    private int calculateTreeSize(BlockPos pos, World world, ArrayList<BlockPos> checked, int ret) {
    	// Each of these blocks follows the same pattern for one neighbour: the empty branch skips
    	// it if it is not a log or is already in checked; otherwise the neighbour is counted,
    	// marked and recursed into with the updated total.
    	if(!(world.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof BlockLog) || checked.contains(pos.func_177984_a())) {
    	}else {
    		ret++;
        	checked.add(pos.func_177984_a());
            ret = calculateTreeSize(pos.func_177984_a(), world, checked, ret);
    	}
    	if(!(world.func_180495_p(pos.func_177978_c()).func_177230_c() instanceof BlockLog) || checked.contains(pos.func_177978_c())) {
    	}else {
    		ret++;
        	checked.add(pos.func_177978_c());
        	ret = calculateTreeSize(pos.func_177978_c(), world, checked, ret);
            
    	}
    	if(!(world.func_180495_p(pos.func_177974_f()).func_177230_c() instanceof BlockLog ) || checked.contains(pos.func_177974_f())) {
    	}else {
    		ret++;
    		checked.add(pos.func_177974_f());
    		ret = calculateTreeSize(pos.func_177974_f(), world, checked, ret);
            
    	}
    	if(!(world.func_180495_p(pos.func_177968_d()).func_177230_c() instanceof BlockLog) || checked.contains(pos.func_177968_d())) {
    	}else {
    		ret++;
    		checked.add(pos.func_177968_d());
 
    		ret = calculateTreeSize(pos.func_177968_d(), world, checked, ret);
            
    	}
    	if(!(world.func_180495_p(pos.func_177976_e()).func_177230_c() instanceof BlockLog) || checked.contains(pos.func_177976_e())) {
    	}else {
    		ret++;
    		checked.add(pos.func_177976_e());
    		ret = calculateTreeSize(pos.func_177976_e(), world, checked, ret);
            
    	}
    	// Leaf neighbours are only added to checked, so they never change the returned total.
    	if(!(world.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof BlockLeaves) || checked.contains(pos.func_177984_a())) {
    	}else {
        	checked.add(pos.func_177984_a());

    	}
    	if(!(world.func_180495_p(pos.func_177978_c()).func_177230_c() instanceof BlockLeaves) || checked.contains(pos.func_177978_c())) {
    	}else {
        	checked.add(pos.func_177978_c());
   

    	}
    	if(!(world.func_180495_p(pos.func_177974_f()).func_177230_c() instanceof BlockLeaves ) || checked.contains(pos.func_177974_f())) {
    	}else {
    		checked.add(pos.func_177974_f());

    	}
    	if(!(world.func_180495_p(pos.func_177968_d()).func_177230_c() instanceof BlockLeaves) || checked.contains(pos.func_177968_d())) {
    	}else {
    		checked.add(pos.func_177968_d());
 

    	}
    	if(!(world.func_180495_p(pos.func_177976_e()).func_177230_c() instanceof BlockLeaves) || checked.contains(pos.func_177976_e())) {
    	}else {
    		checked.add(pos.func_177976_e());

    	}
    	
    	// ret is the total the caller passed in plus every log first reached in this call's
    	// recursion.
    	return ret;
    	
    }

}
