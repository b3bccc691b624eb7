/*
 * Tests the key list, option slider, sound category button, text block and config line filter by
 * clicking and drawing them and reading what Drawn captures. setUp builds three bindings in the
 * order chat, jump, forward, which the list is expected to regroup by category and reorder.
 */
package net.minecraft.client.controls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.audio.SoundGroup;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.Option;
import net.minecraft.config.ConfigLine;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Session;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ControlsTest {
    private Minecraft mc;
    private KeyBinding forward;
    private KeyBinding jump;
    private KeyBinding chat;

    @BeforeEach
    void setUp() {
        this.mc = new Minecraft(new Session("Steve"));
        this.forward = new KeyBinding("key.forward", 'W', "key.categories.movement");
        this.jump = new KeyBinding("key.jump", ' ', "key.categories.movement");
        this.chat = new KeyBinding("key.chat", 'T', "key.categories.multiplayer");
        this.mc.gameSettings.keyBindings = new KeyBinding[] {this.chat, this.jump, this.forward};
    }

    /**
     * Each captured line of the form text "..." at ... is cut down to its quoted text; lines of
     * any other form stay whole, and all are joined with " | ".
     */
    private String texts(ControlsScreen screen) {
        return Drawn.by(() -> screen.keyBindingList.drawScreen(0, 0)).lines()
                .map(line -> line.replaceAll("text \"(.*)\" at.*", "$1")).collect(Collectors.joining(" | "));
    }

    @Test
    void keyListGroupsSortedBindingsAndSelectsOnClick() {
        ControlsScreen screen = new ControlsScreen(this.mc);
        // Movement comes before multiplayer and forward before jump, unlike the array order; the
        // space key shows as Space, and each binding has its reset label before its key.
        assertEquals("key.categories.movement | key.forward | controls.reset | W | key.jump | controls.reset | Space"
                + " | key.categories.multiplayer | key.chat | controls.reset | T", this.texts(screen));
        // x is 10 right of the list's middle and y is 63 + 20 + 5 = 88, the forward binding's row;
        // the click returns true when it selects.
        assertTrue(screen.keyBindingList.mouseClicked(screen.keyBindingList.width / 2 + 10, 63 + 20 + 5, 0));
        assertSame(this.forward, screen.selectedKey);
        // A selected key is drawn as "§f> §eW§f <" instead of its plain name.
        assertTrue(this.texts(screen).contains("key.forward | controls.reset | §f> §eW§f <"));
    }

    @Test
    void clashingKeyIsRedUnlessSelected() {
        this.chat.setKeyCode('W');
        ControlsScreen screen = new ControlsScreen(this.mc);
        String texts = this.texts(screen);
        // Both bindings on W get the red prefix §c.
        assertTrue(texts.contains("key.forward | controls.reset | §cW |"));
        assertTrue(texts.endsWith("key.chat | controls.reset | §cW"));
        screen.selectedKey = this.chat;
        // The selection marking replaces the clash colour on the selected binding.
        assertTrue(this.texts(screen).endsWith("key.chat | controls.reset | §f> §eW§f <"));
        this.chat.setKeyCode(0);
        this.forward.setKeyCode(0);
        // Key code 0 on two bindings is not treated as a clash, so no §c is drawn.
        assertFalse(this.texts(screen).contains("§c"));
    }

    @Test
    void resetIsEnabledOnlyWhenChangedAndRestoresDefault() {
        ControlsScreen screen = new ControlsScreen(this.mc);
        // While the binding is at its default, reset is drawn at 275,89 in a0a0a0 and a click on
        // it at 300,90 returns false.
        assertTrue(Drawn.by(() -> screen.keyBindingList.drawScreen(0, 0)).contains("\"controls.reset\" at 275,89 color 00a0a0a0"));
        assertFalse(screen.keyBindingList.mouseClicked(300, 90, 0));
        this.forward.setKeyCode('Q');
        // Once the key differs from its default the label turns e0e0e0; the click is accepted,
        // restores 'W' and selects nothing.
        assertTrue(Drawn.by(() -> screen.keyBindingList.drawScreen(0, 0)).contains("\"controls.reset\" at 275,89 color 00e0e0e0"));
        assertTrue(screen.keyBindingList.mouseClicked(300, 90, 0));
        assertEquals('W', this.forward.getKeyCode());
        assertEquals(null, screen.selectedKey);
    }

    @Test
    void sliderSetsValueFromMouseAndClampsWhileDragging() {
        Option fov = new Option("options.fov", 30.0F, 110.0F, 1.0F);
        OptionSlider slider = new OptionSlider(0, 10, 10, fov);
        assertEquals("options.fov: 30.0", slider.displayString);
        // x 5 lies left of the slider placed at x 10, so the press misses.
        assertFalse(slider.mousePressed(this.mc, 5, 15));
        // x = 10 + 4 + 71 = 85 sets 70.0, halfway between 30 and 110, and the display string
        // follows.
        assertTrue(slider.mousePressed(this.mc, 10 + 4 + 71, 15));
        assertEquals(70.0F, this.mc.gameSettings.getOptionFloatValue(fov));
        assertEquals("options.fov: 70.0", slider.displayString);
        // Drawing while pressed drags the value: x 514 clamps it to 110 and the knob is drawn at x
        // 152.
        String drawn = Drawn.by(() -> slider.drawButton(this.mc, 10 + 4 + 500, 15));
        assertEquals(110.0F, this.mc.gameSettings.getOptionFloatValue(fov));
        assertTrue(drawn.contains("texture 152,10 from 0,66 size 4x20"));
        // x -100 clamps to the low end, 30.
        Drawn.by(() -> slider.drawButton(this.mc, -100, 15));
        assertEquals(30.0F, this.mc.gameSettings.getOptionFloatValue(fov));
        slider.mouseReleased(0, 0);
        // After mouseReleased, drawing at x 85 leaves the value at 30.
        Drawn.by(() -> slider.drawButton(this.mc, 10 + 4 + 71, 15));
        assertEquals(30.0F, this.mc.gameSettings.getOptionFloatValue(fov));
    }

    @Test
    void soundButtonPlaysOnlyFromListedCategories() {
        CategoryScreen screen = new CategoryScreen();
        // A MUSIC group alone plays nothing; once a WEATHER group is added, its sound plays once
        // at pitch 0.5.
        this.mc.soundHandler.groups.add(new SoundGroup(SoundCategory.MUSIC, new ResourceLocation("music.game")));
        screen.actionPerformed(screen.soundButton, this.mc.soundHandler);
        assertTrue(this.mc.soundHandler.played.isEmpty());
        this.mc.soundHandler.groups.add(new SoundGroup(SoundCategory.WEATHER, new ResourceLocation("ambient.weather.rain")));
        screen.actionPerformed(screen.soundButton, this.mc.soundHandler);
        assertEquals("[minecraft:ambient.weather.rain pitch 0.5]", this.mc.soundHandler.played.toString());
    }

    @Test
    void disabledButtonComesBackAfterOneSecond() throws InterruptedException {
        CategoryScreen screen = new CategoryScreen();
        long start = System.nanoTime();
        Thread enabler = screen.disableForAWhile(screen.soundButton);
        assertFalse(screen.soundButton.enabled);
        enabler.join();
        assertTrue(screen.soundButton.enabled);
        // join waits for the thread that turns the button back on, and at least one second must
        // have passed since disableForAWhile was called.
        assertTrue(System.nanoTime() - start >= 1_000_000_000L);
    }

    @Test
    void textBlockDrawsLinesAroundItsMiddle() {
        TextBlock block = new TextBlock(this.mc.fontRenderer, 0, 10, 10, 200, 20, 0x123456);
        block.addLine("First line");
        block.addLine("Second line");
        // Before center(), lines start at x 10, 10 apart from y 10, and the colour prints with
        // alpha 00.
        assertEquals("text \"First line\" at 10,10 color 00123456\ntext \"Second line\" at 10,20 color 00123456\n",
                Drawn.by(() -> block.render(this.mc, 0, 0)));
        block.center();
        // After center(), each line's x follows its own width, so the longer second line starts
        // further left, 82 against 87.
        assertEquals("text \"First line\" at 87,10 color 00123456\ntext \"Second line\" at 82,20 color 00123456\n",
                Drawn.by(() -> block.render(this.mc, 0, 0)));
    }

    @Test
    void configScreenDropsCommentsAndLinesWithoutKey() {
        // Lines without a key are dropped; '#' hides a line only at its start, so gui#scale is
        // kept.
        assertEquals(Arrays.asList("fov", "gui#scale"), new ScreenOwner().shownLines(Arrays.asList(new ConfigLine("fov=70"),
                new ConfigLine("#fov=90"), new ConfigLine("no key"), new ConfigLine("gui#scale=2"))).stream().map(ConfigLine::getKey).toList());
    }
}
