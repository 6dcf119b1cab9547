/*
 * Position, size, alpha and draw operations shared by drawable elements such as SpriteNamed.
 */
package slime.dungeon.util;

public interface Size {
    float getX();
    float getY();
    float getHeight();
    float getWidth();
    void drawM();
    void setPosition(float x,float y);
    void setAlpha(float a);
    void render();

}
