/*
 * Runs the example program once with stdout and stderr captured, then checks its registration
 * lists, creative tab, data generation, spool log and bulb, socket and switch behaviour by
 * searching that text for expected lines. Other tests drive the blocks directly: each test
 * instance gets its own level holding a light switch and a light socket, and a bulb is fitted into
 * the socket before every test. The captured output and the server config are both static and
 * shared by all tests, so the example runs only once and component damage is switched back on
 * before each test.
 */
package com.fentedor.electroextras;

import static com.fentedor.electroextras.content.light_switch.LightSwitchBlock.CLOSED;
import static com.fentedor.electroextras.content.socket.SocketBlock.*;
import static example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.george_vi.electroenergetics.config.CEEConfigs;
import com.george_vi.electroenergetics.content.cut_off_switch.CutOffSwitchDevice;
import com.george_vi.electroenergetics.devices.device.DevicesSavedData;
import com.george_vi.electroenergetics.foundation.base.DirectionalRolledDeviceBlock;
import java.io.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.*;

/** Each job through the example, which joins the mod as the host does; the rules beneath on its bootstrap. */
class ElectroExtrasTest {
    /**
     * Initialised with the class, before any test instance creates its own level.
     */
    static final String OUT = example();
    final ServerLevel level = new ServerLevel();
    final BlockPos lightSwitch = place(level, 0, EEBlocks.LIGHT_SWITCH.get()), lamp = place(level, 1, EEBlocks.LIGHT_SOCKET.get());
    final Player player = new Player(false);

    static String example() {
        var out = System.out;
        var err = System.err;
        var printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        // System.out is already the capturing stream here, so stderr joins the same buffer in
        // write order; that lets one expected string span a logged line and the printed line after
        // it, as the spool test's does.
        System.setErr(System.out);
        main(new String[0]);
        System.setOut(out);
        System.setErr(err);
        return printed.toString();
    }

    static void assertShown(String... lines) {
        // Each expected line is a plain substring search over the whole capture, and a failure
        // names the missing line.
        for (var line : lines) assertTrue(OUT.contains(line), line);
    }

    @BeforeEach
    void fitTheLamp() {
        CEEConfigs.server().componentDamage.set(true);
        player.mainHand = EEItems.LIGHT_BULB.asStack();
        rightClick(level, lamp, player);
    }

    @Test
    void startRegistersBlocksItemsTabAndDevices() {
        assertShown("block: [electroextras:light_socket, electroextras:modern_light_fixture, electroextras:light_switch]\n", "item: [electroextras:light_socket, "
            + "electroextras:modern_light_fixture, electroextras:light_switch, electroextras:light_bulb, electroextras:blown_light_bulb, electroextras:test_wire_spool]\n",
            "tab: [electroextras:base]\n", "device_type: [electroextras:light_socket, electroextras:light_switch]\n");
        // A name with a space and capitals is not a valid resource path, so rl is expected to give
        // null rather than throw.
        assertNull(ElectroExtras.rl("Light Socket"));
    }

    @Test
    void creativeTabShowsTheSixStacksInOrder() {
        assertShown("2. tab itemGroup.electroextras, icon 1 light_socket: [1 light_socket, 1 modern_light_fixture, 1 light_switch, 1 light_bulb, 1 blown_light_bulb, 1 test_wire_spool]");
    }

    @Test
    void testWireSpoolLogsWhereItWasUsed() {
        assertShown("9. spool stacks to 1, EPIC", "ElectroExtras - Vec3[x=2.5, y=65.0, z=0.25] | BlockPos[x=2, y=64, z=0]\n9. SUCCESS");
    }

    @Test
    void dataGenerationGivesModelsTagAndLang() {
        assertShown("EMPTY, facing=UP, light=0, roll=false} -> electroextras:block/light_socket/empty", "BULB, facing=UP, light=0, roll=false} -> electroextras:block/light_socket/bulb",
            "light=5, roll=false} -> electroextras:block/light_socket/lit", "BLOWN, facing=UP, light=0, roll=false} -> electroextras:block/light_socket/blown",
            "closed=true, facing=DOWN, roll=false} -> electroextras:block/light_switch/on", "closed=false, facing=DOWN, roll=false} -> electroextras:block/light_switch/off",
            "fixture=electroextras:block/modern_light_fixture/item", "pickaxe=[electroextras:light_socket, electroextras:modern_light_fixture, electroextras:light_switch]}, "
                + "lang {itemGroup.electroextras=Create: Electro Extras}");
    }

    @Test
    void aBulbFitsOnlyAnEmptySocketAndACreativePlayerKeepsIt() {
        var fitted = ": [SUCCESS] -> BULB light 0, hasBulb true blown false temp 0.0, hand ";
        // Three fitting cases share this after-state and differ only in what the hand holds
        // afterwards.
        assertShown("3. bulb on socket" + fitted + "1 light_bulb", "fixture" + fitted + "empty", "creative player's bulb" + fitted + "1",
            "fitted socket: [PASS_TO_DEFAULT_BLOCK_INTERACTION, PASS] -> BULB", "empty socket: [PASS_TO_DEFAULT_BLOCK_INTERACTION, PASS] -> EMPTY");
    }

    @Test
    void anEmptyHandTakesTheBulbOutAsItWas() {
        var taken = ": [PASS_TO_DEFAULT_BLOCK_INTERACTION, CONSUME] -> EMPTY light 0, hasBulb false blown false temp 0.0, hand empty, inventory [1 ";
        assertShown("5. LIGHT 5: drops 0, device hasBulb true\n4. empty hand" + taken + "light_bulb]", "blown bulb out" + taken + "blown_light_bulb]",
            "main hand: [PASS_TO_DEFAULT_BLOCK_INTERACTION, PASS] -> BULB", "off hand: [PASS_TO_DEFAULT_BLOCK_INTERACTION, PASS] -> BULB light 0, hasBulb true blown false temp 0.0, hand empty, inventory []\n4. spool in off hand: [PASS_");
    }

    @Test
    void replacingASocketDropsItsBulbButItsOwnChangesDoNot() {
        assertShown("5. LIGHT 5: drops 0, device hasBulb true\n", "5. replaced: drops [1 light_bulb], device null\n");
    }

    @Test
    void everyWireNodeLiesOnItsBlocksOutline() {
        for (var block : List.of(EEBlocks.LIGHT_SOCKET.get(), EEBlocks.MODERN_LIGHT_FIXTURE.get(), EEBlocks.LIGHT_SWITCH.get())) {
            for (var state : block.getPossibleStates()) {
                // Shape and nodes are taken with a null position; bounds are compared inclusively,
                // so a node lying exactly on a box face passes.
                var boxes = state.getShape(level, null).boxes();
                ((DirectionalRolledDeviceBlock<?>) block).getNodePositions(level, null, state).values().forEach(n -> assertTrue(boxes.stream().anyMatch(b -> b.minX() <= n.x()
                    && n.x() <= b.maxX() && b.minY() <= n.y() && n.y() <= b.maxY() && b.minZ() <= n.z() && n.z() <= b.maxZ()), state + " " + n));
            }
        }
        assertShown("8. light_switch occlusion shape []");
    }

    @Test
    void theBulbHeatsLightsUpAndBlows() {
        assertShown("1, 1 x 230 V: BULB light 0, emits 0, temp 1188.3\n", "2, 1 x 230 V: BULB light 5, emits 5, temp 1669.3\n", "settled, 25 x 230 V: BULB light 12, emits 12, temp 2028.6\n",
            "off, 50 x 330 V: BULB light 15", "2, 1 x 330 V: BLOWN light 0, emits 0", "sent [SendSparkPacket[pos=Vec3[x=1.5, y=64.5, z=0.5], size=SMALL]]\n",
            "short true, 1 x 400 V: BULB light 15, emits 15, temp 58438876921856.0");
    }

    @Test
    void theLightSwitchTurnsTheBulbOnAndOffAndIgnoresWrenchesAndSpools() {
        var passed = "7. wrench or spool on switch [PASS_TO_DEFAULT_BLOCK_INTERACTION, PASS]\n";
        // Three wrench-or-spool uses must each print a pass, directly followed by the empty-hand
        // click that closes the switch.
        assertShown("6. switch closed false, 5 x 230 V: BULB light 0", passed + passed + passed + "7. empty hand on switch [SUCCESS], closed true, device closed true\n",
            "7. switch opened [SUCCESS], closed false, 10 x 230 V: BULB light 0, emits 0");
    }

    @Test
    void aNewSwitchStartsFromItsBlockState() {
        var closed = new BlockPos(2, 64, 0);
        level.setBlockAndUpdate(closed, EEBlocks.LIGHT_SWITCH.get().defaultBlockState().setValue(CLOSED, true));
        // getDevice gives null when no switch device exists at the position, so a missing device
        // fails here with a NullPointerException.
        assertTrue(DevicesSavedData.load(level).getDevice(closed, CutOffSwitchDevice.class).isClosed);
    }

    @Test
    void lightRampsFrom525To2388AndTheBulbBlowsAbove3414WithComponentDamage() {
        // Rows are {temperature, expected light}; 1456.5 is the midpoint of 525 and 2388, and is
        // expected to give light 8 of 15.
        for (var step : new float[][] {{524, 0}, {1456.5f, 8}, {2388, 15}}) {
            device(level, lamp).temp = step[0];
            // The temperature is set just before one 230 V tick, so the light read back follows
            // that tick.
            tick(level, 1, 230);
            assertEquals((int) step[1], level.getBlockState(lamp).getValue(LIGHT));
        }
        // Rows are {temperature, component damage 1 or 0}; the same device carries over between
        // rows, and only the last row, 6800 with damage on, is expected to blow it.
        for (var step : new float[][] {{6800, 0}, {6790, 1}, {6800, 1}}) {
            CEEConfigs.server().componentDamage.set(step[1] == 1);
            device(level, lamp).temp = step[0];
            tick(level, 1, 230);
            assertEquals(step[0] == 6800 && step[1] == 1, device(level, lamp).blown);
        }
    }

    @Test
    void socketDataSurvivesWriteThenRead() {
        device(level, lamp).temp = 1234.5f;
        device(level, lamp).blown = true;
        var tag = new CompoundTag();
        device(level, lamp).write(tag);
        // A second device from the socket's type reads the tag, so the checked values come only
        // through write and read; hasBulb is true from the bulb fitted before each test.
        var copy = EESimulatedDevices.LIGHT_SOCKET.get().create(level, lamp, DevicesSavedData.load(level));
        copy.read(tag);
        assertEquals(List.of(1234.5f, true, true), List.of(copy.temp, copy.hasBulb, copy.blown));
    }
}
