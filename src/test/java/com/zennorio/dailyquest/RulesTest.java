/*
 * Checks the quest rules end to end: reset-time countdowns, random quest choice, capped progress,
 * item deposits, config recovery, message layout, reward tiers, the leaderboard and command player
 * fallback. Some tests call the mod's classes directly in this JVM, where DailyQuest.globalConfig
 * is shared static state that globalConfig(...) rewrites on disk and then reloads. The other tests
 * start a separate server process in a temporary folder through run, feed it console lines and
 * assert on the text it prints. Tests that need a config value must therefore set it before the
 * call that reads it.
 */
package com.zennorio.dailyquest;

import static com.zennorio.dailyquest.StandIn.all;
import static com.zennorio.dailyquest.StandIn.config;
import static com.zennorio.dailyquest.StandIn.count;
import static com.zennorio.dailyquest.StandIn.has;
import static com.zennorio.dailyquest.StandIn.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zennorio.dailyquest.data.GlobalConfig;
import com.zennorio.dailyquest.events.DepositItemRequestCallback;
import com.zennorio.dailyquest.events.DepositItemRequestCallback.DepositItemResult;
import com.zennorio.dailyquest.events.DepositItemRequestCallback.DepositItemResultType;
import com.zennorio.dailyquest.messages.PlayerMessage;
import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestPlayer;
import com.zennorio.dailyquest.quest.Quest;
import com.zennorio.dailyquest.quest.QuestFactory;
import com.zennorio.dailyquest.quest.QuestGenerationContext;
import com.zennorio.dailyquest.quest.QuestProgressSource;
import com.zennorio.dailyquest.quest.types.QuestTypeDepositItem.QuestDepositItem;
import com.zennorio.dailyquest.quest.types.QuestTypeShearSheep.QuestShearSheep;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_11560;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules the jobs rest on: the pure ones on the mod's classes in this JVM (its config under the working
 * directory), the others through the stand-in server.
 */
class RulesTest {
    /**
     * Each test starts from defaults because the global config is static and earlier tests leave
     * their own file behind.
     */
    @BeforeEach
    void defaults() throws IOException {
        globalConfig(null);
    }

    /** Writes the global config file (none: defaults) and reloads it; single quotes stand for double ones. */
    private static void globalConfig(String json) throws IOException {
        // Touching the field first means Files.writeString below finds the parent folder already
        // in place.
        GlobalConfig config = DailyQuest.globalConfig; // its first use creates the folder
        // Deleting first means a null json leaves no file at all, so reload falls back to the
        // defaults.
        Files.deleteIfExists(Constants.globalConfigFilePath);
        if (json != null) {
            Files.writeString(Constants.globalConfigFilePath, json.replace('\'', '"'));
        }
        config.reload();
    }

    private static void resetIn(Duration fromNow) throws IOException {
        // The reset moment is now plus the offset in UTC, cut down to whole seconds, so it is
        // never later than now plus the offset.
        LocalTime at = LocalTime.now(ZoneOffset.UTC).plus(fromNow).truncatedTo(ChronoUnit.SECONDS);
        globalConfig("{'questsResetTimezone': 'UTC', 'questsResetTime': '" + at + "'}");
    }

    /**
     * toMinutes truncates, so a wait of 2h5m29.9s counts as 125 minutes, not 126.
     */
    private static long minutesToReset() {
        return Duration.between(ZonedDateTime.now(), DailyQuest.globalConfig.getNextQuestResetTime()).toMinutes();
    }

    private static String timeLeft() {
        return DailyQuest.globalConfig.getTimeUntilNextReset().getString();
    }

    private static class_1792 item(String path) {
        return class_7923.field_41178.method_63535(class_2960.method_60654("minecraft:" + path));
    }

    @Test
    void nextResetTimeAndTimeLeft() throws IOException {
        // Because resetIn truncated the seconds, the real wait is just under 2h5m30s, which still
        // falls within minute 125.
        resetIn(Duration.parse("PT2H5M30S"));
        assertEquals(125, minutesToReset());
        assertEquals("Quests reset in 2 hours and 5 minutes", timeLeft());
        // A reset time one hour in the past rolls over to the next day: just under 23 hours ahead,
        // so 23 * 60 - 1 = 1379 whole minutes.
        resetIn(Duration.ofHours(-1));
        assertEquals(23 * 60 - 1, minutesToReset());
        resetIn(Duration.parse("PT1H30S"));
        // At just under 1h0m30s the minutes part is zero, and the expected text drops it and uses
        // the singular.
        assertEquals("Quests reset in 1 hour", timeLeft());
        resetIn(Duration.parse("PT5M30S"));
        assertEquals("Quests reset in 5 minutes", timeLeft());
        resetIn(Duration.ofSeconds(30));
        assertEquals("Quests reset in less than a minute", timeLeft());
        // An unknown zone id makes the countdown text fall back to "unknown time", while
        // getNextQuestResetTime throws instead.
        globalConfig("{'questsResetTimezone': 'Nowhere/Special'}");
        assertEquals("Quests reset in unknown time", timeLeft());
        assertThrows(RuntimeException.class, DailyQuest.globalConfig::getNextQuestResetTime);
    }

    @Test
    void questChoiceSkipsComplimentaryDisabledAndConflictingTypes() throws IOException {
        // Three types are enabled, but only shear_sheep and jump are expected from random choice;
        // craft_complimentary never is.
        globalConfig("{'maxActiveQuests': 2, 'enabledQuestTypes': "
                + "['daily-quest:shear_sheep', 'daily-quest:jump', 'daily-quest:craft_complimentary']}");
        QuestPlayer player = new QuestPlayer(new class_11560(UUID.randomUUID(), "Chooser"));
        // The filter quest -> false reports no conflict for any candidate, so only the enabled and
        // complimentary rules limit the choice.
        QuestGenerationContext free = new QuestGenerationContext(class_5819.method_43047(), null, quest -> false);
        Set<String> chosen = new HashSet<>();
        // With two possible types, 50 draws miss one of them by chance with probability 2 *
        // (1/2)^50, which is negligible.
        for (int i = 0; i < 50; i++) {
            chosen.add(QuestFactory.chooseRandomQuest(player, free).quest().getName().getString());
        }
        assertEquals(Set.of("Shear Sheep", "Jump"), chosen);
        // Each round clears the quests and refills them with hasConflictingQuest as the filter;
        // with two slots, both types must appear once each.
        for (int i = 0; i < 10; i++) {
            player.forceClearQuests();
            player.fillQuests(new QuestGenerationContext(class_5819.method_43047(), null, player::hasConflictingQuest));
            assertEquals(Set.of("Shear Sheep", "Jump"),
                    Set.copyOf(player.getActiveQuests().stream().map(quest -> quest.getName().getString()).toList()));
        }
        // This list is expected to leave no type that can be chosen, so choosing must throw; the
        // timeout turns an endless retry loop into a failure.
        globalConfig("{'enabledQuestTypes': ['jump', 'daily-quest:craft_complimentary']}");
        assertTimeoutPreemptively(Duration.ofSeconds(10),
                () -> assertThrows(IllegalStateException.class, () -> QuestFactory.chooseRandomQuest(player, free)));
    }

    @Test
    void progressIsCappedAndDepositQuestsRefuseAuto() {
        Quest shear = new QuestShearSheep(3);
        // Progress is 2 + 5 = 7, which is capped at the target of 3.
        shear.increment(2, QuestProgressSource.AUTO);
        shear.increment(5, QuestProgressSource.AUTO);
        assertEquals(3, shear.getProgress());
        Quest deposit = new QuestDepositItem(new class_1799(item("wheat"), 5));
        // An AUTO increment leaves a deposit quest at 0; only DEPOSIT_ITEM moves it, and 9 is
        // capped at the target of 5.
        deposit.increment(4, QuestProgressSource.AUTO);
        assertEquals(0, deposit.getProgress());
        deposit.increment(9, QuestProgressSource.DEPOSIT_ITEM);
        assertEquals(5, deposit.getProgress());
    }

    @Test
    void depositTakesWhatIsMissingAcrossStacksOrIsDenied(@TempDir Path dir) {
        // Registers the deposit_item type's listeners so that the EVENT invoker below reaches its
        // handler.
        QuestFactory.QUEST_TYPE.method_63535(class_2960.method_60654("daily-quest:deposit_item")).registerListeners();
        MinecraftServer server = new MinecraftServer(dir);
        class_3222 player = new class_3222(server, server.method_30002(), new class_11560(UUID.randomUUID(), "Depositor"));
        QuestDepositItem wheat = new QuestDepositItem(new class_1799(item("wheat"), 6));
        QuestDepositItem cobblestone = new QuestDepositItem(new class_1799(item("cobblestone"), 7));
        QuestManager.getPlayer(player).registerQuest(wheat);
        QuestManager.getPlayer(player).registerQuest(cobblestone);
        player.method_31548().method_7394(new class_1799(item("wheat"), 68));
        player.method_31548().iterator().next().method_7971(60); // stacks of 4 and 4

        // Eight wheat in two stacks of 4 covers the 6 needed, so the deposit must draw from both
        // stacks (4 + 2) and leave 2.
        DepositItemResult accepted = DepositItemRequestCallback.EVENT.invoker().onRequestDeposit(player, wheat);
        assertEquals(DepositItemResultType.ACCEPTED, accepted.type());
        assertEquals(6, accepted.consumedItemStack().method_7947());
        int left = 0;
        for (class_1799 stack : player.method_31548()) {
            left += stack.method_7909() == item("wheat") ? stack.method_7947() : 0;
        }
        assertEquals(2, left);
        assertTrue(wheat.isCompleted());

        // No cobblestone is held, so the request is denied, all 7 remain wanted and progress stays
        // at 0.
        DepositItemResult denied = DepositItemRequestCallback.EVENT.invoker().onRequestDeposit(player, cobblestone);
        assertEquals(DepositItemResultType.DENIED, denied.type());
        assertEquals(7, denied.remainingItemStack().method_7947());
        assertEquals(0, cobblestone.getProgress());
    }

    @Test
    void configFallsBackOnAMalformedFileAndKeepsAWrittenOne() throws IOException {
        // Truncated JSON cannot be parsed, so the value falls back to the default of 3 and the
        // file is rewritten in pretty-printed form.
        globalConfig("{'maxActiveQuests': ");
        assertEquals(3, DailyQuest.globalConfig.getMaxActiveQuests());
        has(Files.readString(Constants.globalConfigFilePath), "\"maxActiveQuests\" : 3");
        List<String> kept = new ArrayList<>(); // the malformed file, moved aside
        try (var files = Files.list(Constants.globalConfigFilePath.getParent())) {
            // The unreadable file is moved aside under a .broken suffix with its text unchanged,
            // already holding double quotes.
            for (Path file : files.filter(file -> file.toString().endsWith(".broken")).toList()) {
                kept.add(Files.readString(file));
            }
        }
        assertTrue(kept.contains("{\"maxActiveQuests\": "), kept::toString);
        // A valid value is kept and written back in the same pretty-printed layout.
        globalConfig("{'maxActiveQuests': 7}");
        assertEquals(7, DailyQuest.globalConfig.getMaxActiveQuests());
        has(Files.readString(Constants.globalConfigFilePath), "\"maxActiveQuests\" : 7");
    }

    @Test
    void playerMessageNewlineAndPrependOrder() throws IOException {
        List<String> sent = new ArrayList<>();
        // Overriding method_45068 records the plain text of each message instead of delivering it.
        class_2168 source = new class_2168(null, null, "Test") {
            @Override
            public void method_45068(class_2561 message) {
                sent.add(message.getString());
            }
        };
        new PlayerMessage(class_2561.method_43470("Heading")).send(source);
        // Each prepend puts its line before the earlier ones, so the order is a, b, c; only "a",
        // added after indent(), gets the two-space indent.
        new PlayerMessage(class_2561.method_43470("Heading")).append("c").prepend(class_2561.method_43470("b"))
                .indent().prepend(class_2561.method_43470("a")).send(source);
        globalConfig("{'promptNewline': false}");
        new PlayerMessage(class_2561.method_43470("Heading")).append("c").send(source);
        // With promptNewline at its default, only the message that has body lines starts with a
        // newline; turning it off removes that newline.
        assertEquals(List.of("⭐ Quests » Heading", "\n⭐ Quests » Heading\n  a\nb\nc", "⭐ Quests » Heading\nc"), sent);
    }

    @Test
    void rewardTierIsTheLargestDivisorOrNone(@TempDir Path dir) throws Exception {
        // Tiers fall at 2 and 4 completed quests; when both divide the count, the larger one is
        // expected to apply.
        config(dir, "global-config", "{'questsRewardTiers': [{'questsCompleted': 2, 'lootTableId': 'daily-quest:default_quest'}, "
                + "{'questsCompleted': 4, 'lootTableId': 'daily-quest:10th_quest', 'tierMessage': 'Uncommon Reward', "
                + "'tierMessageColor': 'dark_aqua'}]}");
        String generate = "quests admin generate Steve daily-quest:craft_complimentary";
        String craft = "craft Steve minecraft:crafting_table";
        // Starting from 3 completions, the two crafts bring the count to 4 and then 5. Both tiers
        // divide 4, so tier 4 (Uncommon Reward) is granted, and neither divides 5, so one
        // completion in two pays a reward.
        String out = run(dir, "join Steve", "quests admin clear Steve", "quests admin setcompletes Steve 3",
                generate, craft, generate, craft, "inventory Steve");
        has(out, "[Steve] You completed 4 quests! Granting Uncommon Reward",
                "[Console]   Steve has completed 4 quests! Granting Uncommon Reward");
        assertEquals(2, count(out, "Quest Complete: "), out);
        assertEquals(1, count(out, "Quest Rewards"), out);
        // Captures the item name from each "Steve has N Name" inventory line, in order.
        assertEquals(List.of("Diamond", "Emerald"), all(out, "Steve has \\d+ ([A-Z].*)\n"));
    }

    @Test
    void leaderboardEllipsisAndNoData(@TempDir Path dir) throws Exception {
        List<String> lines = new ArrayList<>(List.of("join Steve", "join Zed", "quests admin setcompletes Steve 1"));
        for (int i = 0; i < 6; i++) {
            // P0 to P5 complete 10 to 15 quests, Steve completes 1 and Zed none, so P1 with 11
            // ranks 5th and P0 with 10 ranks 6th.
            lines.addAll(List.of("join P" + i, "quests admin setcompletes P" + i + " " + (10 + i)));
        }
        lines.addAll(List.of("as Steve quests leaderboard", "as Zed quests leaderboard"));
        String out = run(dir, lines.toArray(String[]::new));
        // Only the top five are listed, so P0 is hidden; Steve, ranked 7th, follows an ellipsis on
        // a marked line of his own, while Zed gets the no-data line instead.
        has(out, "[Steve]     #5: 11 quests - P1\n[Steve]   ...\n[Steve]   > #7:  1 quests - Steve\n",
                "[Zed]     #5: 11 quests - P1\n[Zed]   You have not completed any quests yet.");
        assertFalse(out.contains("- P0"), out);
    }

    @Test
    void commandUtilsFallBackToTheExecutor(@TempDir Path dir) throws Exception {
        // From the console, a command that needs a player fails, while Steve's own admin clear
        // falls back to Steve and removes his three default quests. An unknown player name fails
        // the same way from either source.
        has(run(dir, "join Steve", "op Steve", "quests info", "as Steve quests admin clear", "as Steve quests debug Nobody",
                "quests debug Nobody"),
                "[Console] ERROR: This command requires a player argument when run from the server console.\n"
                        + "[Console] ERROR: A player is required to run this command here",
                "[Steve] ⭐ Quests » Cleared 3 quest(s) for Steve",
                "[Steve] ERROR: That player does not exist\n[Console] ERROR: That player does not exist");
    }
}
