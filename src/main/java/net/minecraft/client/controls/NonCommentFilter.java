/*
 * Guava predicate keeping configuration lines whose key is non-null and does not start with "#";
 * apply casts its argument, so only ConfigLine objects may be passed.
 */
package net.minecraft.client.controls;

import com.google.common.base.Predicate;

import net.minecraft.config.ConfigLine;

class NonCommentFilter
implements Predicate {
    final ScreenOwner owner;

    NonCommentFilter(ScreenOwner screenOwner) {
        this.owner = screenOwner;
    }

    public boolean isNonComment(ConfigLine configLine) {
        return configLine.getKey() != null && !configLine.getKey().startsWith("#");
    }

    @Override
    public boolean apply(Object object) {
        return this.isNonComment((ConfigLine)object);
    }
}
