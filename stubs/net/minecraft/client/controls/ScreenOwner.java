/* Stand-in for the game's ScreenOwner: the owner of a config screen, which lists the config lines it shows. */
package net.minecraft.client.controls;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.config.ConfigLine;

public class ScreenOwner {
    public List<ConfigLine> shownLines(List<ConfigLine> lines) {
        return Lists.newArrayList(Iterables.filter(lines, new NonCommentFilter(this)));
    }
}
