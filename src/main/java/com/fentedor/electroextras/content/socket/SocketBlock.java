/*
 * Lamp socket block that holds an optional bulb and shows the brightness its simulated socket
 * device computes. BULB records whether the socket is empty or holds a working or blown bulb. The
 * device writes LIGHT (0–15), and the block emits light only while a working bulb is present.
 * Inserting or removing a bulb updates the block state on both sides. On the server it also resets
 * the device's bulb flags and temperature, so the block state and the simulation agree. The second
 * constructor takes the shapes and node layout, so other socket blocks can reuse this behaviour.
 */
package com.fentedor.electroextras.content.socket;

import com.fentedor.electroextras.EEItems;
import com.fentedor.electroextras.EENodeConfigurations;
import com.fentedor.electroextras.EEShapes;
import com.fentedor.electroextras.EESimulatedDevices;
import com.george_vi.electroenergetics.CEEItems;
import com.george_vi.electroenergetics.content.wire_spool.WireSpoolItem;
import com.george_vi.electroenergetics.devices.device.DevicesSavedData;
import com.george_vi.electroenergetics.devices.device.SimulatedDeviceType;
import com.george_vi.electroenergetics.foundation.base.DirectionalRolledDeviceBlock;
import com.george_vi.electroenergetics.foundation.nodes.NodeConfigurator;

import java.util.Map;

import net.createmod.catnip.math.VoxelShaper;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SocketBlock extends DirectionalRolledDeviceBlock<SocketDevice> {
    /**
     * Brightness written by SocketDevice from the filament temperature; it only takes effect while
     * BULB is BULB.
     */
    public static final IntegerProperty LIGHT = IntegerProperty.create("light", 0, 15);
    public static final EnumProperty<BulbState> BULB = EnumProperty.create("bulb", BulbState.class);
    private final VoxelShaper shape;
    private final VoxelShaper shapeRoll;
    private final NodeConfigurator nodes;

    public SocketBlock(Properties properties) {
        this(properties, EEShapes.LIGHT_SOCKET, EEShapes.LIGHT_SOCKET_ROLL, EENodeConfigurations.LIGHT_SOCKET);
    }

    /**
     * Both shapers are indexed by FACING; shapeRoll is used when ROLL is set, and nodes supplies
     * wire attachment points for the same facing and roll.
     */
    public SocketBlock(Properties properties, VoxelShaper shape, VoxelShaper shapeRoll, NodeConfigurator nodes) {
        super(properties);

        this.shape = shape;
        this.shapeRoll = shapeRoll;
        this.nodes = nodes;

        registerDefaultState(defaultBlockState().setValue(LIGHT, 0).setValue(BULB, BulbState.EMPTY));
    }

    @Override
    public SimulatedDeviceType<SocketDevice> getDevice() {
        return EESimulatedDevices.LIGHT_SOCKET.get();
    }

    @Override
    public CompoundTag getDefaultDeviceData(Level level, BlockPos pos, BlockState state) {
        var tag = new CompoundTag();
        // HasBulb is true for both working and blown bulbs; Blown is set only for the blown state.
        tag.putBoolean("HasBulb", state.getValue(BULB) != BulbState.EMPTY);
        tag.putBoolean("Blown", state.getValue(BULB) == BulbState.BLOWN);
        return tag;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);

        builder.add(LIGHT, BULB);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState st, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only an empty socket accepts a bulb; any other item, or an occupied socket, falls back
        // to default interaction.
        if (st.getValue(BULB) != BulbState.EMPTY || !EEItems.LIGHT_BULB.isIn(stack)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (world instanceof ServerLevel serverLevel) {
            var device = DevicesSavedData.load(serverLevel).getDevice(pos, SocketDevice.class);
            if (device != null) {
                device.hasBulb = true;
                device.blown = false;
                // Temperature is reset so the new bulb starts from zero instead of inheriting the
                // previous bulb's heat.
                device.temp = 0;
            }

            world.playSound(null, pos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 1, 1.2F);
        }
        world.setBlockAndUpdate(pos, st.setValue(BULB, BulbState.BULB));
        // Creative players keep the bulb item.
        if (!player.isCreative()) {
            stack.shrink(1);
        }
        return ItemInteractionResult.SUCCESS;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        var prevBulbState = state.getValue(BULB);
        if (prevBulbState == BulbState.EMPTY) {
            return InteractionResult.PASS;
        }
        // Removal needs an empty main hand, and a spool in the off hand also blocks it, so wiring
        // clicks are never taken as bulb removal.
        if (!player.getMainHandItem().isEmpty() || isWiringItem(player.getOffhandItem())) {
            return InteractionResult.PASS;
        }
        if (world instanceof ServerLevel serverLevel) {
            var device = DevicesSavedData.load(serverLevel).getDevice(pos, SocketDevice.class);
            if (device != null) {
                device.hasBulb = false;
                device.blown = false;
                device.temp = 0;
            }
            // The returned item matches the removed bulb: a blown bulb comes back as a blown bulb
            // item.
            player.getInventory().placeItemBackInInventory(new ItemStack(
                    prevBulbState == BulbState.BLOWN ? EEItems.BLOWN_LIGHT_BULB.get() : EEItems.LIGHT_BULB.get()
            ));

            world.playSound(null, pos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 1, 1);
        }
        // LIGHT is cleared together with BULB so the next bulb starts dark.
        world.setBlockAndUpdate(pos, state.setValue(BULB, BulbState.EMPTY).setValue(LIGHT, 0));
        return InteractionResult.sidedSuccess(world.isClientSide);
    }

    @Override
    protected void onRemove(BlockState oldState, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // The is() check skips pure state changes such as LIGHT or BULB updates, so the bulb drops
        // only when the socket is replaced by a different block.
        if (!oldState.is(newState.getBlock()) && oldState.getValue(BULB) != BulbState.EMPTY) {
            popResource(world, pos, new ItemStack(oldState.getValue(BULB) == BulbState.BLOWN ? EEItems.BLOWN_LIGHT_BULB.get() : EEItems.LIGHT_BULB.get()));
        }
        super.onRemove(oldState, world, pos, newState, isMoving);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return (state.getValue(ROLL) ? shapeRoll : shape).get(state.getValue(FACING));
    }

    @Override
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        // A blown or missing bulb emits nothing, even if LIGHT still holds a nonzero value.
        return state.getValue(BULB) == BulbState.BULB ? state.getValue(LIGHT) : 0;
    }

    @Override
    public Map<Integer, Vec3> getNodePositions(Level level, BlockPos pos, BlockState state) {
        return nodes.getNodes(state.getValue(FACING), state.getValue(ROLL));
    }

    @Override
    public Vec3 getNodePosition(Level level, BlockPos pos, BlockState state, int id) {
        return nodes.getNodePos(state.getValue(FACING), state.getValue(ROLL), id);
    }

    private static boolean isWiringItem(ItemStack stack) {
        // Matches any wire spool item or the empty spool; used only for the off-hand check during
        // bulb removal.
        return stack.getItem() instanceof WireSpoolItem || CEEItems.EMPTY_SPOOL.isIn(stack);
    }

    /**
     * The serialized names are the values of the bulb block state property.
     */
    public enum BulbState implements StringRepresentable {
        EMPTY("empty"),
        BULB("bulb"),
        BLOWN("blown");

        private final String name;

        BulbState(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return name;
        }
    }
}
