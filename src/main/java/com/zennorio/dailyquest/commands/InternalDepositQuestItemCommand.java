/*
 * Opens a menu in which a player hands in items for their deposit-item quests. The handler keeps
 * the player's active quests of the deposit-item type and places up to twelve of them on a grid of
 * three per row. Each quest that is not yet completed gets a click handler that fires
 * DepositItemRequestCallback, reports the result in chat and closes the menu. getSimpleGuiBuilder
 * sizes the menu from the highest slot used, so the slot layout is worked out in full before the
 * builder is created.
 */
package com.zennorio.dailyquest.commands;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.zennorio.dailyquest.CommandUtils;
import com.zennorio.dailyquest.events.DepositItemRequestCallback;
import com.zennorio.dailyquest.messages.PlayerMessage;
import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestPlayer;
import com.zennorio.dailyquest.quest.Quest;
import com.zennorio.dailyquest.quest.types.QuestTypeDepositItem;

import eu.pb4.sgui.api.elements.GuiElementBuilder;
import eu.pb4.sgui.api.gui.SimpleGui;
import eu.pb4.sgui.api.gui.SimpleGuiBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

public class InternalDepositQuestItemCommand
{
    public static ArgumentBuilder<class_2168, LiteralArgumentBuilder<class_2168>> argument()
    {
        return class_2170.method_9247("deposititem")
                .executes(context -> {
                    // A missing target is rejected with an exception before any quest data is
                    // read.
                    class_3222 targetPlayer = CommandUtils.getTargetPlayer(context);
                    if(targetPlayer == null) {
                        throw new IllegalArgumentException();
                    }
                    QuestPlayer player = QuestManager.getPlayer(targetPlayer);
                    // The list keeps active-quest order, which fixes each quest's grid position;
                    // because of this filter, the instanceof check further down matches every
                    // listed quest.
                    List<Quest> quests = player.getActiveQuests().stream()
                            .filter(QuestTypeDepositItem.QuestDepositItem.class::isInstance)
                            .collect(Collectors.toUnmodifiableList());
                    // With no deposit-item quests, the player gets a notice in chat and no menu is
                    // opened.
                    if(quests.isEmpty()) {
                        new PlayerMessage(class_2561.method_48321("daily-quest.command.deposit-item.no-quests.heading", "No deposit item quests"))
                                .indent()
                                .append(class_2561.method_48321("daily-quest.command.deposit-item.no-quests.description","You have no deposit item quests to submit, come back when you have one!").method_27692(class_124.field_1061))
                                .send(context.getSource());
                        return 1;
                    }
                    Map<Integer, GuiElementBuilder> slots
                            = new HashMap<>();
                    // The number of quests in the last, partial row of three; 0 means the last row
                    // is full and no centring shift applies. For example, 7 quests give 1 and 8
                    // give 2.
                    int lastRowQuestsCount = quests.size() % 3;
                    // At most twelve quests are shown, which is four rows of three; any quests
                    // beyond that get no slot.
                    int maxDisplayedQuests = Math.min(quests.size(), 12);
                    for(int questIndex = 0; questIndex < maxDisplayedQuests; questIndex++) {
                        Quest quest = quests.get(questIndex);
                        // Rows start one row down (9) and step by 9, and within a row the three
                        // quests go to columns 2, 4 and 6. For example, index 4 is row 1, second
                        // position, giving 9 + 9 + 4 = 22.
                        int slot = 9 + ((questIndex / 3) * 9) + (questIndex % 3 + 1) * 2;
                        // Center the items of an incomplete last row
                        if(questIndex >= quests.size() - lastRowQuestsCount) {
                            // A partial last row is shifted right so it sits centred. One leftover
                            // quest moves 2 slots, from column 2 to column 4; two leftovers move 1
                            // slot, to columns 3 and 5. With 7 quests, index 6 goes from 29 to 31.
                            slot += 3 - lastRowQuestsCount;
                        }
                        if(quest instanceof QuestTypeDepositItem.QuestDepositItem questDepositItem) {
                            // The icon is the quest's item shown as a single item with its default
                            // tooltip hidden. Its name combines the progress prefix, the item's
                            // name and the progress text.
                            GuiElementBuilder guiElementBuilder = GuiElementBuilder.from(questDepositItem.getItemStack())
                                    .setCount(1)
                                    .hideDefaultTooltip()
                                    .noDefaults()
                                    .setItemName(questDepositItem.getProgressPrefix()
                                            .method_10852(questDepositItem.getItemStack().method_7964())
                                            .method_27693(" ")
                                            .method_10852(questDepositItem.getProgressText()))
                            ;
                            // Completed quests get no callback, so clicking their icon does
                            // nothing and the menu stays open.
                            if(!quest.isCompleted()) {
                                guiElementBuilder.setCallback((index, type, action, clickedGui) -> {
                                    // Whether the deposit is accepted is decided by the listeners
                                    // registered on the event; this handler only reports the
                                    // result type and stacks that come back.
                                    DepositItemRequestCallback.DepositItemResult result = DepositItemRequestCallback.EVENT.invoker().onRequestDeposit(targetPlayer, questDepositItem);
                                    switch (result.type()) {
                                        case ACCEPTED -> {
                                            // An accepted deposit only produces a chat message
                                            // while items are still outstanding; a deposit that
                                            // leaves nothing remaining sends no message here.
                                            if (!result.remainingItemStack().method_7960()) {
                                                new PlayerMessage(
                                                        class_2561.method_48321("daily-quest.command.deposit-item.submitted-partial.heading", "Quest item deposited"))
                                                        .indent()
                                                        .append(class_2561.method_48322(
                                                                "daily-quest.command.deposit-item.submitted-partial.description",
                                                                "Submitted %s x%s! You need %s more to complete the quest.",
                                                                result.consumedItemStack().method_7964(),
                                                                result.consumedItemStack().method_7947(),
                                                                result.remainingItemStack().method_7947()
                                                        ).method_27692(class_124.field_1077))
                                                        .send(context.getSource());
                                            }
                                        }
                                        // A denied deposit tells the player which item, and how
                                        // many of it, they still need, both read from the
                                        // remaining stack.
                                        case DENIED ->
                                                new PlayerMessage(class_2561.method_48321("daily-quest.command.deposit-item.submitted-incorrect.heading", "Quest item deposit failed"))
                                                        .indent()
                                                        .append(class_2561.method_48322(
                                                                "daily-quest.command.deposit-item.submitted-incorrect.description",
                                                                "You don't have the right items... you need %s x%s!",
                                                                result.remainingItemStack().method_7964(),
                                                                result.remainingItemStack().method_7947()
                                                        ).method_27692(class_124.field_1061))
                                                        .send(context.getSource());
                                        case ALREADY_COMPLETE ->
                                                    new PlayerMessage(class_2561.method_48321("daily-quest.command.deposit-item.already-complete.heading",
                                                            "Quest already complete"))
                                                            .indent()
                                                            .append(class_2561.method_48321("daily-quest.command.deposit-item.already-complete.description",
                                                                    "You've already completed this quest!").method_27692(class_124.field_1077))
                                                            .send(context.getSource());
                                        case INVALID_ATTEMPT ->
                                                new PlayerMessage(class_2561.method_43470("invalid"))
                                                        .send(context.getSource());
                                    }
                                    // The menu closes after every handled click, whatever the
                                    // result, so another deposit means running the command again.
                                    clickedGui.close();
                                });
                            }
                            slots.put(slot, guiElementBuilder);
                        }
                    }
                    // Since quests is non-empty at this point and every listed quest gets a slot,
                    // slots always has a key and the 0 fallback is not used.
                    SimpleGuiBuilder guiBuilder = getSimpleGuiBuilder(slots.keySet().stream().mapToInt(i -> i).max().orElse(0));
                    // Slots are filled only once the builder exists, because its row count depends
                    // on the finished layout.
                    slots.forEach(guiBuilder::setSlot);
                    SimpleGui gui = guiBuilder.build(targetPlayer);
                    gui.open();
                    return 1;
                });
    }

    @Nonnull
    private static SimpleGuiBuilder getSimpleGuiBuilder(int highestSlot)
    {
        class_3917 menuType;
        // Rows needed to hold the highest slot plus one spare row. A lone quest at slot 13 gives
        // 13/9 + 2 = 3 rows; twelve quests reach slot 42 and give 42/9 + 2 = 6.
        int rowCount = highestSlot / 9 + 2;
        // Each row count from 1 to 5 maps to its own menu type, and any larger count falls through
        // to the default.
        menuType = switch (rowCount) {
            case 1 -> class_3917.field_18664;
            case 2 -> class_3917.field_18665;
            case 3 -> class_3917.field_17326;
            case 4 -> class_3917.field_18666;
            case 5 -> class_3917.field_18667;
            default -> class_3917.field_17327;
        };
        SimpleGuiBuilder guiBuilder = new SimpleGuiBuilder(menuType, false);
        guiBuilder.setTitle(class_2561.method_48321("daily-quest.gui.deposit-item.title", "Deposit item quests"));
        // The player's own inventory is locked while this menu is open.
        guiBuilder.setLockPlayerInventory(true);
        return guiBuilder;
    }
}
