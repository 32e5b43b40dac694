// Example: does the host's part (loader, mod-bus events, a server level, right-clicks, circuit ticks) and prints each step.
package example;

import static com.fentedor.electroextras.content.light_switch.LightSwitchBlock.CLOSED;
import static com.fentedor.electroextras.content.socket.SocketBlock.*;

import com.fentedor.electroextras.*;
import com.fentedor.electroextras.content.socket.SocketDevice;
import com.george_vi.electroenergetics.CEEItems;
import com.george_vi.electroenergetics.config.CEEConfigs;
import com.george_vi.electroenergetics.content.cut_off_switch.CutOffSwitchDevice;
import com.george_vi.electroenergetics.content.wire_spool.WireSpoolItem;
import com.george_vi.electroenergetics.devices.device.DevicesSavedData;
import com.george_vi.electroenergetics.foundation.base.DirectionalRolledDeviceBlock;
import com.simibubi.create.AllItems;
import java.util.*;
import net.createmod.catnip.platform.CatnipServices;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Example {
    public static final RegisterEvent REGISTRY = new RegisterEvent();
    public static final GatherDataEvent DATA = new GatherDataEvent();

    static {
        var modBus = BusBuilder.builder().build();
        new ElectroExtras(modBus, new ModContainer());
        modBus.post(REGISTRY);
        modBus.post(DATA);
    }

    /** A right-click as the game does it: useItemOn, then on PASS_TO_DEFAULT_BLOCK_INTERACTION useWithoutItem. */
    public static List<Object> rightClick(Level level, BlockPos pos, Player player) {
        var state = level.getBlockState(pos);
        var result = state.useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, pos);
        return result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION ? List.of(result, state.useWithoutItem(level, player, pos)) : List.of(result);
    }

    public static BlockPos place(Level level, int x, Block block) {
        var pos = new BlockPos(x, 64, 0);
        level.setBlockAndUpdate(pos, block.defaultBlockState().setValue(FACING, Direction.UP));
        return pos;
    }

    public static SocketDevice device(ServerLevel level, BlockPos pos) { return DevicesSavedData.load(level).getDevice(pos, SocketDevice.class); }

    public static void tick(ServerLevel level, int count, double volts) {
        for (int i = 0; i < count; i++) DevicesSavedData.load(level).tick(volts);
    }

    public static String name(Object value) {
        return REGISTRY.registries.values().stream().flatMap(m -> m.entrySet().stream())
            .filter(e -> e.getValue() == value).map(e -> e.getKey().path()).findFirst().orElse("host item");
    }

    static String show(BlockState state) {
        var values = new TreeMap<String, Object>();
        state.values().forEach((property, value) -> values.put(property.name, value));
        return name(state.getBlock()) + values;
    }

    static String show(ItemStack stack) { return stack.isEmpty() ? "empty" : stack.getCount() + " " + name(stack.getItem()); }

    static List<ItemStack> spools() { return List.of(CEEItems.EMPTY_SPOOL.asStack(), new ItemStack(new WireSpoolItem(new Item.Properties()))); }

    static void say(Object line) { System.out.println(line); }

    static void hand(String step, ServerLevel level, BlockPos pos, Player player, ItemStack stack) {
        player.mainHand = stack;
        var result = rightClick(level, pos, player);
        var d = device(level, pos);
        var state = level.getBlockState(pos);
        say(step + ": " + result + " -> " + state.getValue(BULB) + " light " + state.getValue(LIGHT) + ", hasBulb " + d.hasBulb
            + " blown " + d.blown + " temp " + d.temp + ", hand " + show(stack) + ", inventory " + player.getInventory().items.stream().map(Example::show).toList());
    }

    static void circuit(String step, ServerLevel level, BlockPos lamp, int ticks, double volts) {
        tick(level, ticks, volts);
        var state = level.getBlockState(lamp);
        System.out.printf("%s, %d x %.0f V: %s light %d, emits %d, temp %.1f%n", step, ticks, volts, state.getValue(BULB), state.getValue(LIGHT),
            state.getBlock().getLightEmission(state, level, lamp), device(level, lamp).temp);
    }

    public static void main(String[] args) {
        REGISTRY.registries.forEach((key, entries) -> say("1. " + key.location() + ": " + entries.keySet()));
        var tab = EECreativeTab.CREATIVE_TAB.get();
        say("2. tab " + tab.getDisplayName().key() + ", icon " + show(tab.getIconItem()) + ": " + tab.getDisplayItems().stream().map(Example::show).toList());
        var spool = EEItems.TEST_WIRE_SPOOL.get();
        say("9. spool stacks to " + spool.maxStackSize + ", " + spool.rarity + ", used on a block:");
        say("9. " + spool.useOn(new UseOnContext(new Vec3(2.5, 65, 0.25), new BlockPos(2, 64, 0))));

        var socket = EEBlocks.LIGHT_SOCKET.get().defaultBlockState().setValue(FACING, Direction.UP);
        var bulb = socket.setValue(BULB, BulbState.BULB);
        var lightSwitch = EEBlocks.LIGHT_SWITCH.get().defaultBlockState();
        for (var s : List.of(socket, bulb, bulb.setValue(LIGHT, 5),
                socket.setValue(BULB, BulbState.BLOWN), lightSwitch.cycle(CLOSED), lightSwitch)) {
            say("10. " + show(s) + " -> " + DATA.blockModels.get(s));
        }
        say("10. item models " + DATA.itemModelParents + "\n10. tags " + DATA.tags + ", lang " + DATA.lang);

        var level = new ServerLevel();
        var player = new Player(false);
        var bulbs = new ItemStack(EEItems.LIGHT_BULB.get(), 2);
        var a = place(level, 0, EEBlocks.LIGHT_SOCKET.get());
        hand("3. bulb on socket", level, a, player, bulbs);
        hand("3. bulb on fitted socket", level, a, player, bulbs);
        hand("3. bulb on fixture", level, place(level, 1, EEBlocks.MODERN_LIGHT_FIXTURE.get()), player, bulbs);
        hand("4. wrench in main hand", level, a, player, AllItems.WRENCH.asStack());
        for (var wire : spools()) {
            player.offHand = wire;
            hand("4. spool in off hand", level, a, player, ItemStack.EMPTY);
        }
        player.offHand = ItemStack.EMPTY;
        level.setBlockAndUpdate(a, level.getBlockState(a).setValue(LIGHT, 5));
        say("5. LIGHT 5: drops " + level.drops.size() + ", device hasBulb " + device(level, a).hasBulb);
        hand("4. empty hand", level, a, player, ItemStack.EMPTY);
        hand("3. wrench on empty socket", level, a, player, AllItems.WRENCH.asStack());
        hand("3. creative player's bulb", level, a, new Player(true), EEItems.LIGHT_BULB.asStack());
        level.setBlockAndUpdate(a, new Block(new BlockBehaviour.Properties()).defaultBlockState());
        say("5. replaced: drops " + level.drops.stream().map(Example::show).toList() + ", device " + device(level, a));

        for (var block : List.of(EEBlocks.LIGHT_SOCKET.get(), EEBlocks.MODERN_LIGHT_FIXTURE.get(), EEBlocks.LIGHT_SWITCH.get())) {
            for (var facing : List.of(Direction.UP, Direction.NORTH)) {
                for (var roll : List.of(false, true)) {
                    var s = block.defaultBlockState().setValue(FACING, facing).setValue(ROLL, roll);
                    say("8. " + name(block) + " " + facing + (roll ? " rolled: " : ": ") + s.getShape(level, a).boxes()
                        + "\n   nodes " + ((DirectionalRolledDeviceBlock<?>) block).getNodePositions(level, a, s));
                }
            }
        }
        say("8. light_switch occlusion shape " + lightSwitch.getOcclusionShape(level, a).boxes());

        level = new ServerLevel();
        var sw = place(level, 0, EEBlocks.LIGHT_SWITCH.get());
        var lamp = place(level, 1, EEBlocks.LIGHT_SOCKET.get());
        player = new Player(false);
        hand("6. bulb on socket", level, lamp, player, EEItems.LIGHT_BULB.asStack());
        circuit("6. switch closed " + level.getBlockState(sw).getValue(CLOSED), level, lamp, 5, 230);
        for (var stack : List.of(AllItems.WRENCH.asStack(), spools().get(0), spools().get(1))) {
            player.mainHand = stack;
            say("7. wrench or spool on switch " + rightClick(level, sw, player));
        }
        player.mainHand = ItemStack.EMPTY;
        say("7. empty hand on switch " + rightClick(level, sw, player) + ", closed " + level.getBlockState(sw).getValue(CLOSED) + ", device closed "
            + DevicesSavedData.load(level).getDevice(sw, CutOffSwitchDevice.class).isClosed);
        for (int i = 1; i <= 5; i++) circuit("6. closed, tick " + i, level, lamp, 1, 230);
        circuit("6. settled", level, lamp, 25, 230);
        circuit("7. switch opened " + rightClick(level, sw, player) + ", closed " + level.getBlockState(sw).getValue(CLOSED), level, lamp, 10, 230);
        rightClick(level, sw, player);
        CEEConfigs.server().componentDamage.set(false);
        circuit("6. component damage off", level, lamp, 50, 330);
        CEEConfigs.server().componentDamage.set(true);
        for (int i = 1; i <= 3; i++) circuit("6. component damage on, tick " + i, level, lamp, 1, 330);
        say("6. sparks sent " + CatnipServices.NETWORK.sent);
        hand("4. blown bulb out", level, lamp, player, ItemStack.EMPTY);
        hand("6. new bulb", level, lamp, player, EEItems.LIGHT_BULB.asStack());
        CEEConfigs.server().componentDamage.set(false);
        for (int i = 1; i <= 2; i++) circuit("6. damage off, near short " + device(level, lamp).overvolt, level, lamp, 1, 400);
        CEEConfigs.server().componentDamage.set(true);
        var saved = new CompoundTag();
        device(level, lamp).write(saved);
        var copy = EESimulatedDevices.LIGHT_SOCKET.get().create(level, lamp, DevicesSavedData.load(level));
        copy.read(saved);
        say("6. written " + saved + ", read: temp " + copy.temp + ", hasBulb " + copy.hasBulb + ", blown " + copy.blown);
    }
}
