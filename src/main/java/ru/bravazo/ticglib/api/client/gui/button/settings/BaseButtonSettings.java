package ru.bravazo.ticglib.api.client.gui.button.settings;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticglib.api.client.gui.button.StandardButton;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.SideSettings;
import ru.bravazo.ticglib.manager.network.MessageSideSettings;

/**
 * Base for the 18x18 side-settings buttons. Each subclass binds one Side and an icon pair. The
 * button shows as active while the block's settings hold that side.
 */
public abstract class BaseButtonSettings extends StandardButton {
    private final SideSettings settings;
    private final Side sideName;
    private final NameType nameType;

    /**
     * Настройки сторон блока
     * @see SideSettings
     * **/
    public SideSettings getSettings() {
        return settings;
    }

    /**
     * Сторона которая обрабатывается данным классом
     * @see Side
     * **/
    public Side getSideName() {
        return sideName;
    }

    /**
     * Имя типа для вывода фраз на кнопках
     * @see NameType
     * **/
    public NameType getNameType() {
        return nameType;
    }

    /**
     * Конструктор кнопки
     * @param ID - ИД кнопки
     * @param xPosition - Координаты х
     * @param yPosition - Координаты у
     * @param settings - Настройки блока
     * @param nameType - Имя для подсказок
     * @param iPressable - Лямда метод при нажатии
     * **/
    public BaseButtonSettings(int ID, int xPosition, int yPosition, SideSettings settings, NameType nameType, GuiButtonBase.IPressable iPressable) {
        // Title and subtitle are passed empty because subclasses supply them through the abstract
        // getTitle and getSubTitle.
        super(ID, xPosition, yPosition, 18, 18, true, null ,"","", iPressable);
        this.settings = settings;
        // The bound side is whatever the settings hold at construction, so settings must not be
        // null here. Pressing runs the caller's lambda, not a side change.
        this.sideName = settings.getSide();
        this.nameType = nameType;

    }
    /**
     * Конструктор кнопки
     * @param ID - ИД кнопки
     * @param xPosition - Координаты х
     * @param yPosition - Координаты у
     * @param settings - Настройки блока
     * @param nameType - Имя для подсказок
     * @param side - сторона которая обрабатывается данным классом
     * **/
    public BaseButtonSettings(int ID, int xPosition, int yPosition, SideSettings settings, NameType nameType, Side side) {
        // setSide runs before copy() so the message sent to the server carries the newly chosen
        // side.
        super(ID, xPosition, yPosition, 18, 18, true, null ,"","", (bu)->{
            settings.setSide(side);
            TICLib.getInstance().getNetworkManager().sendToServer(new MessageSideSettings(settings.copy()));
        });
        this.settings = settings;
        this.sideName = side;
        this.nameType = nameType;

    }
    /**
     * Обработчик отрисовки
     * @param minecraft параметр для отрисовки стандартных методов
     * @param x параметр для отрисовки стандартных методов
     * @param y параметр для отрисовки стандартных методов
     * **/
    @Override
    public void func_146112_a(Minecraft minecraft, int x, int y) {
        // Color is reset to opaque white so a tint left by earlier drawing does not carry into the
        // icon.
        GL11.glColor4f(1F, 1F, 1F, 1.0F);
        this.field_146123_n = this.isMouseOverButton(x, y);

        if (this.getEnabledIcon() != null && this.getDisabledIcon() != null) {
            // The active icon shows on hover, or while this button's side is the selected one.
            if (this.field_146123_n || sideButtonActive()) {
                this.drawIcon(minecraft, this.getEnabledIcon(), this.field_146128_h, this.field_146129_i, field_146120_f, field_146121_g);
            } else {
                this.drawIcon(minecraft, this.getDisabledIcon(), this.field_146128_h, this.field_146129_i, field_146120_f, field_146121_g);
            }
        }

        this.func_146119_b(minecraft, x,y);
    }
    /**
     * Обработчик проверки активна ли сторона
     * @return активна ли данная сторона
     * **/
    public boolean sideButtonActive(){
        // Only the second constructor can leave settings null; such a button never shows as
        // active.
        if(settings != null){
            return settings.getSide() == sideName;
        }
        return false;
    }


    /** Обработчик вывода названия для типа **/
    public String getCurrentTitle(){
        return nameType.getLabelName();
    }

    /**
     * Метод, заполняющий подсказку кнопки
     * @param tooltip список инфорции для вывода
     * **/
    @Override
    public void getTooltip(List<String> tooltip) {
        // Nothing is added unless title and subtitle are both non-empty and isShowTooltip allows
        // it.
        if (this.getTitle() != null && !this.getTitle().isEmpty()) {
            if (this.getSubTitle() != null && !this.getSubTitle().isEmpty()) {
                if(isShowTooltip()) {
                    this.addAboutToTooltip(tooltip, this.getTitle(), EnumChatFormatting.GRAY + this.getSubTitle());
                }
            }
        }
    }

    public abstract StateSettingsIconsEnum getEnabledIcon();
    public abstract StateSettingsIconsEnum getDisabledIcon();


    @Override
    public abstract String getTitle();
    public abstract String getSubTitle();
}
