/*
 * Shows a timed message banner on the HUD. The constructor picks a border sprite and a text sprite
 * by type, positions them, clears every other entry from S.ANIMATE_HUD and then registers itself
 * there. Each frame, render adds the frame time to the counter and draws the pair until the
 * elapsed time passes maxTime. The border, text list, item description and maxTime are static, so
 * building a new box replaces what the previous box used. Only type message2 also shows an item
 * description and fades out.
 */
package slime.dungeon;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;

import java.util.Collection;

import slime.dungeon.Timer.AnimationParent;
import slime.dungeon.cave.LeftController;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemFullDescription;
import slime.dungeon.seller.EnchantingScreen;
import slime.dungeon.util.ArrayImageV;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.Size;
import slime.dungeon.util.SpriteNamed;
import slime.dungeon.util.TimeCounter;

public class DialogueBox implements AnimationParent {

    /**
     * Set only for message2 and reset to null at the start of every construction, so other types
     * draw no item description.
     */
    static ItemFullDescription itemFullDescription;

    public final static int message1 = 1;
    public final static int message2 = 2;
    public final static int message3 = 3;
    public final static int message4 = 4;
    public final static int message5 = 5;
    /**
     * Shared by all instances; getMessageInfo exposes the border of whichever box was built last.
     */
    private static SpriteNamed messageInfo = null;
    /**
     * Display time in seconds, since render adds Gdx delta time. It is static, so isFinish on an
     * older box compares against the newest box's limit.
     */
    static long maxTime = 5;
    private static ArrayImageV messageTexts = null;
    static Color textColor = C.rgb(95, 60, 00);
    /**
     * One of message1 to message5; render uses it to decide whether to fade.
     */
    private int type;
    protected TimeCounter timeCounter;

    public DialogueBox(int type, Item item) {
        itemFullDescription = null;
        this.type = type;
        messageTexts = new ArrayImageV(3f);
        // Clearing first means this box is the only HUD animation right after it adds itself at
        // the end of construction.
        S.ANIMATE_HUD.forceRemoveAll();
        S.dialogueBox = this;
        if (type == message1) {
            messageInfo = SpriteM.createAt("playerBorderSlime");
            messageInfo.scaleN(0.7f);
            messageInfo.setAlpha(1f);
            // Placed 10 units right of the left controller panel and 8 units above its bottom
            // edge.
            messageInfo.setPosition(LeftController.getBackground().getRightX() + 10f, LeftController.getBackground().getY() + 8f);
            SpriteNamed messageTxt1 = SpriteM.createAt("message1");
            messageTxt1.scaleN(0.8f);
            messageTxt1.setColor(textColor);
            messageTxt1.setAlpha(1f);
            messageTexts.add(messageTxt1);
            Position.center(messageTxt1, messageInfo);
            messageTxt1.translateY(0f);
            maxTime = 5;
        } else if (type == message2) {
            messageInfo = SpriteM.createAt("playerBorderEnchant");
            messageInfo.scaleN(0.6f);
            messageInfo.setAlpha(1f);
            // Centred over the enchanting screen's character, shifted 6 units left, then lifted to
            // sit 6 units above the enchanting button.
            Position.center(messageInfo, EnchantingScreen.getMenuCharacter());
            messageInfo.translateX(-6f);
            messageInfo.setY(EnchantingScreen.getEnchantingButton().getTopY() + 6f);
            SpriteNamed messageTxt1 = SpriteM.createAt("message2");
            messageTxt1.scaleN(0.7f);
            messageTxt1.setColor(textColor);
            messageTxt1.setAlpha(1f);
            maxTime = 6;
            itemFullDescription = new ItemFullDescription(item);

            messageTexts.add(messageTxt1);
            // Centre the text list on the border, then pin the text 6 units above the border's
            // bottom.
            Position.center(messageTexts, messageInfo);
            messageTxt1.setY(messageInfo.getY() + 6f);
        } else if (type == message3) {
            messageInfo = SpriteM.createAt("playerBorderPet");
            messageInfo.scaleN(0.7f);
            messageInfo.setAlpha(1f);
            // Same placement as message1, with the pet border and the message3 text.
            messageInfo.setPosition(LeftController.getBackground().getRightX() + 10f, LeftController.getBackground().getY() + 8f);
            SpriteNamed messageTxt1 = SpriteM.createAt("message3");
            messageTxt1.scaleN(0.8f);
            messageTxt1.setColor(textColor);
            messageTxt1.setAlpha(1f);
            messageTexts.add(messageTxt1);
            Position.center(messageTxt1, messageInfo);
            messageTxt1.translateY(0f);
            maxTime = 5;
        } else if (type == message4) {
            messageInfo = SpriteM.createAt("playerBorderMessage");
            messageInfo.scaleN(0.7f);
            messageInfo.setAlpha(1f);
            // Centred on the screen. For example, a 200-wide border on an 800-wide screen gets x =
            // 300.
            messageInfo.setPosition((Cons.SIZE_X - messageInfo.getWidth()) / 2f, (Cons.SIZE_Y - messageInfo.getHeight()) / 2f);
            SpriteNamed messageTxt1 = SpriteM.createAt("message4");
            messageTxt1.scaleN(0.8f);
            messageTxt1.setColor(textColor);
            messageTxt1.setAlpha(1f);
            messageTexts.add(messageTxt1);
            Position.center(messageTxt1, messageInfo);
            messageTxt1.translateY(0f);
            maxTime = 5;
        } else if (type == message5) {
            // Border and text are scaled 1.25 times larger than in message4; for example, 0.7
            // becomes 0.875.
            float zoom = 1.25f;
            messageInfo = SpriteM.createAt("playerBorderMessage");
            messageInfo.scaleN(0.7f * zoom);
            messageInfo.setAlpha(1f);
            // Centred horizontally with its top 155 units below the screen top. Unlike the other
            // types, the text keeps its own colour.
            messageInfo.setPosition((Cons.SIZE_X - messageInfo.getWidth()) / 2f, Cons.SIZE_Y - messageInfo.getHeight() - 155f);
            SpriteNamed messageTxt1 = SpriteM.createAt("message5");
            messageTxt1.scaleN(0.8f * zoom);
            messageTxt1.setAlpha(1f);
            messageTexts.add(messageTxt1);
            Position.center(messageTxt1, messageInfo);
            messageTxt1.translateY(0f);
            // Five million seconds, so this box effectively never times out by itself.
            maxTime = 5_000_000;
        }
        // Created after the branch so it uses this type's maxTime. A type outside 1 to 5 keeps
        // whatever maxTime the previous box left.
        timeCounter = new TimeCounter(maxTime);
        S.ANIMATE_HUD.add(this);
    }

    @Override
    public boolean render() {
        timeCounter.addTime(Gdx.graphics.getDeltaTime());
        float alpha = 1f;
        if (type == message2) {
            // Alpha stays capped at 1 until 40% of maxTime has passed, then falls linearly. For
            // example, with maxTime 6 and 4.5 seconds elapsed, alpha is 1.4 - 0.75 = 0.65, and it
            // reaches 0.4 at the end.
            alpha = 1.4f - timeCounter.getTime() / timeCounter.getMaxTime();
            if (alpha > 1f) {
                alpha = 1f;
            }
        }
        // Once time is up the border and text stop drawing, but the item description below is
        // still drawn with this frame's alpha.
        if (!isFinish()) {
            messageInfo.setAlpha(alpha);
            messageInfo.render();
            if (messageTexts != null) {
                messageTexts.setAlpha(alpha);
                messageTexts.render();
            }
        }
        if (itemFullDescription != null) {
            itemFullDescription.render(messageInfo, alpha);
        }
        // Always returns false; completion shows only through isFinish.
        return false;
    }

    @Override
    public long getMoney() {
        return 0L;
    }

    @Override
    public boolean isFinish() {
        // The comparison is strict, so the box is still shown on a frame where the time equals
        // maxTime exactly.
        return timeCounter.getTime() > maxTime;
    }

    @Override
    public Collection<Size> getSprites() {
        // Returns null rather than a collection, and getEndAnimatedSprite also returns null.
        return null;
    }

    @Override
    public AnimationParent getEndAnimatedSprite() {
        return null;
    }

    public TimeCounter getTimeCounter() {
        return timeCounter;
    }

    public static SpriteNamed getMessageInfo() {
        return messageInfo;
    }
}
