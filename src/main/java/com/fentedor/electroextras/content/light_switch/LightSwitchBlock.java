/*
 * Wall switch whose CLOSED block state mirrors the isClosed flag of a cut-off-switch simulated
 * device at the same position. Clicking it with anything but a wrench or spool flips the block
 * state on both sides. The server also writes the new value into the device and plays a click.
 * Facing and roll pick both the outline shape and the wire node positions, so the two stay aligned
 * as the block is rotated.
 */
package com.fentedor.electroextras.content.light_switch;

import com.fentedor.electroextras.EENodeConfigurations;
import com.fentedor.electroextras.EEShapes;
import com.fentedor.electroextras.EESimulatedDevices;
import com.george_vi.electroenergetics.CEEItems;
import com.george_vi.electroenergetics.content.cut_off_switch.CutOffSwitchBlock;
import com.george_vi.electroenergetics.content.cut_off_switch.CutOffSwitchDevice;
import com.george_vi.electroenergetics.content.wire_spool.WireSpoolItem;
import com.george_vi.electroenergetics.devices.device.DevicesSavedData;
import com.george_vi.electroenergetics.devices.device.SimulatedDeviceType;
import com.george_vi.electroenergetics.foundation.base.DirectionalRolledDeviceBlock;
import com.simibubi.create.AllItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class LightSwitchBlock extends DirectionalRolledDeviceBlock<CutOffSwitchDevice> {
    /**
     * Reuses the cut-off switch's property object, so CLOSED has the same name and values on both
     * blocks.
     */
    public static final BooleanProperty CLOSED = CutOffSwitchBlock.CLOSED;

    public LightSwitchBlock(Properties properties) {
        super(properties);

        // New switches start open.
        registerDefaultState(defaultBlockState().setValue(CLOSED, false));
    }

    @Override
    public SimulatedDeviceType<CutOffSwitchDevice> getDevice() {
        return EESimulatedDevices.LIGHT_SWITCH.get();
    }

    @Override
    public CompoundTag getDefaultDeviceData(Level level, BlockPos pos, BlockState state) {
        var tag = new CompoundTag();
        // Seeds the device's Closed value from the block state, so the device starts out matching
        // what the block shows.
        tag.putBoolean("Closed", state.getValue(CLOSED));
        return tag;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);

        builder.add(CLOSED);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState st, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Wiring tools fall through to default handling, so a wrench or spool can be used on the
        // switch without toggling it.
        if (AllItems.WRENCH.isIn(stack) || stack.getItem() instanceof WireSpoolItem || CEEItems.EMPTY_SPOOL.isIn(stack)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        if (world instanceof ServerLevel serverLevel) {
            var device = DevicesSavedData.load(serverLevel).getDevice(pos, CutOffSwitchDevice.class);
            if (device != null) {
                // The device gets the negation of the current state, which is the value cycle()
                // produces below; if no device is registered here, only the block state changes.
                device.isClosed = !st.getValue(CLOSED);
            }

            // Pitch is read before the cycle: closing from open plays at 0.6, opening from closed
            // at 0.5.
            world.playSound(null, pos, SoundEvents.LEVER_CLICK, SoundSource.BLOCKS, 0.4f, st.getValue(CLOSED) ? 0.5f : 0.6f);
        }

        // Runs on client and server alike, so the client shows the new position without waiting
        // for the server's block update.
        world.setBlockAndUpdate(pos, st.cycle(CLOSED));
        return ItemInteractionResult.SUCCESS;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // ROLL selects one of the two shape sets, and FACING picks the rotated shape within it.
        return (state.getValue(ROLL) ? EEShapes.LIGHT_SWITCH_ROLL : EEShapes.LIGHT_SWITCH).get(state.getValue(FACING));
    }

    @Override
    public Map<Integer, Vec3> getNodePositions(Level level, BlockPos pos, BlockState state) {
        return EENodeConfigurations.LIGHT_SWITCH.getNodes(state.getValue(FACING), state.getValue(ROLL));
    }

    @Override
    public Vec3 getNodePosition(Level level, BlockPos pos, BlockState state, int id) {
        return EENodeConfigurations.LIGHT_SWITCH.getNodePos(state.getValue(FACING), state.getValue(ROLL), id);
    }

    @Override
    protected @NotNull VoxelShape getOcclusionShape(BlockState state, BlockGetter world, BlockPos pos) {
        // An empty occlusion shape keeps the thin switch from occluding faces of neighbouring
        // blocks.
        return Shapes.empty();
    }
}
