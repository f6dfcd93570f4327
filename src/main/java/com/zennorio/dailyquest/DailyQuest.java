/*
 * Mod entry point that registers the /quests command tree and the quest listeners, and hooks into
 * the server lifecycle. A joining player gets quests filled. Once the server has started, the
 * scoreboard is seeded from stored player data and a single-thread scheduler runs a daily reset on
 * the server thread, clearing and refilling every online player's quests. The static config stores
 * and the scheduler are shared state: command classes use the stores, and SERVER_STOPPING shuts
 * the scheduler down and closes both stores.
 */
package com.zennorio.dailyquest;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zennorio.dailyquest.commands.AdminClearCommand;
import com.zennorio.dailyquest.commands.AdminGenerateCommand;
import com.zennorio.dailyquest.commands.AdminReloadCommand;
import com.zennorio.dailyquest.commands.AdminSetCompleteCommand;
import com.zennorio.dailyquest.commands.AdminSummaryCommand;
import com.zennorio.dailyquest.commands.DebugCommand;
import com.zennorio.dailyquest.commands.InfoCommand;
import com.zennorio.dailyquest.commands.InternalDepositQuestItemCommand;
import com.zennorio.dailyquest.commands.LeaderboardCommand;
import com.zennorio.dailyquest.commands.NotImplementedCommand;
import com.zennorio.dailyquest.commands.NotificationsCommand;
import com.zennorio.dailyquest.data.GlobalConfig;
import com.zennorio.dailyquest.data.PlayerDataConfig;
import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestPlayer;
import com.zennorio.dailyquest.player.ScoreboardManager;
import com.zennorio.dailyquest.quest.QuestFactory;
import com.zennorio.dailyquest.quest.QuestGenerationContext;
import com.zennorio.dailyquest.quest.QuestType;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11560;
import net.minecraft.class_12099;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2191;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DailyQuest implements ModInitializer {
	/**
	 * Also used as the namespace for mod identifiers and as the key for the metadata lookup below.
	 */
	public static final String MOD_ID = "daily-quest";
	/**
	 * Falls back to "unknown" when no mod container with MOD_ID is found, so the startup log line
	 * still has a value.
	 */
	public static final String MOD_VERSION = FabricLoader.getInstance()
			.getModContainer(MOD_ID)
			.map(mc -> mc.getMetadata().getVersion().getFriendlyString())
			.orElse("unknown");

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Created once when the class loads and shared with the command classes, for example
	 * AdminReloadCommand reloads globalConfig; both stores are closed on SERVER_STOPPING.
	 */
	public static final GlobalConfig globalConfig = new GlobalConfig();
	public static final PlayerDataConfig playerDataConfig = new PlayerDataConfig();

	/**
	 * The daily reset scheduler of the running server, shut down on SERVER_STOPPING.
	 */
	private static ScheduledExecutorService scheduler;

	/**
	 * Serves as the requires predicate on the admin, internal and debug branches, so a source that
	 * fails it cannot run anything under them.
	 */
	public static boolean hasAdminPermission(class_2168 c) {
		return c.method_75037().hasPermission(class_12099.field_63210);
	}

	private void registerQuestEvents() {
		// When a player connects:
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			LOGGER.trace("Player joined: {}, filling quests", handler.field_14140.method_5477().getString());
			QuestGenerationContext context = QuestGenerationContext.createNewBuilder(handler.field_14140).build();
			QuestPlayer player = QuestManager.getPlayer(handler.field_14140);
			player.fillQuests(context);
		});

		// Give each quest type a chance to register listeners for quest evaluation.
		QuestFactory.QUEST_TYPE.forEach(QuestType::registerListeners);
	}

	private void registerCommands() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			// Bare /quests shows info for the executor; the admin, internal and debug branches sit
			// behind hasAdminPermission.
			dispatcher.register(
					class_2170.method_9247("quests")
							.executes(context -> {
								try {
									// Throws CommandSyntaxException when the source cannot supply
									// a player; the catch turns that into an error message and a
									// result of 0 instead of letting the exception propagate.
									class_3222 p = context.getSource().method_9207();
									return InfoCommand.executeInfo(context, p);
								} catch (CommandSyntaxException cse) {
									context.getSource().method_9213(class_2561.method_43470("This command requires a player argument when run from the server console."));
								}
								return 0;
							})
							.then(InfoCommand.argument())
							.then(LeaderboardCommand.argument())
							.then(NotificationsCommand.argument())
							.then(class_2170.method_9247("admin")
									.requires(DailyQuest::hasAdminPermission)
									.then(AdminReloadCommand.argument())
									.then(AdminGenerateCommand.argument())
									.then(AdminClearCommand.argument())
									.then(AdminSetCompleteCommand.argument())
									.then(AdminSummaryCommand.argument())
							)
							.then(class_2170.method_9247("internal")
									.requires(DailyQuest::hasAdminPermission)
									.then(InternalDepositQuestItemCommand.argument())
							)
							.then(class_2170.method_9247("debug")
									.requires(DailyQuest::hasAdminPermission)
									.executes((c) -> {
										// A console source gets the NotImplementedCommand reply. A
										// player source resolves its own profile through
										// getPlayerProfile, which falls back to the executor
										// because this node has no player argument.
										if (CommandUtils.isServerExecutor(c)) {
											// server console executed, but not running against a player
											return NotImplementedCommand.execute(c.getSource(), "debug (server): player argument required");
										} else {
											return DebugCommand.execute(c.getSource(), CommandUtils.getPlayerProfile(c));
										}
									})
									.then(class_2170.method_9244("player", class_2191.method_9329())
											.executes((c) -> {
												class_11560 profile = CommandUtils.getPlayerProfile(c);
												return NotImplementedCommand.execute(c.getSource(), "debug [player]: " + profile.comp_4423());
											})
									)
							)
			);
		});
	}

	/**
	 * Only registers callbacks here; the scoreboard and the scheduler are built from the server
	 * passed to SERVER_STARTED.
	 */
	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Initialising daily-quest v" + MOD_VERSION);

		ServerLifecycleEvents.SERVER_STARTED.register((server) -> {
			ScoreboardManager.initialize(server, playerDataConfig.getAllPlayerData());

			ZonedDateTime nextReset = globalConfig.getNextQuestResetTime();
			// The first delay is the number of seconds from now until the configured reset. For
			// example, a reset 2 hours ahead gives 7200, after which the task repeats every 86400
			// seconds (TimeUnit.DAYS.toSeconds(1)).
			long initialDelay = ZonedDateTime.now().until(nextReset, ChronoUnit.SECONDS);
			LOGGER.info("Quest reset scheduler initialized. Next reset: {} (in {} seconds)", nextReset, initialDelay);

			// Create a scheduler to run daily at configured times
			scheduler = Executors.newSingleThreadScheduledExecutor();
			scheduler.scheduleAtFixedRate(() -> {
				// An exception that escapes a fixed-rate task cancels its later runs, and this
				// catch keeps the schedule going. It only covers handing the work to the server,
				// because errors inside the lambda below are raised on the server thread.
				try {
					LOGGER.info("Running scheduled quest reset for all players");
					// Runs the reset on the server's own executor, so the player list and quest
					// state are read and changed from the server thread rather than from the
					// scheduler thread.
					server.execute(() -> {
						int playerCount = server.method_3760().method_14571().size();
						LOGGER.info("Resetting quests for {} player(s)", playerCount);

						server.method_3760().method_14571().forEach(player -> {
							QuestPlayer questPlayer = QuestManager.getPlayer(player);
							QuestGenerationContext context = QuestGenerationContext.createNewBuilder(player).build();
							// Cleared before filling, so the refill does not start from the
							// previous day's active quests.
							questPlayer.forceClearQuests();
							questPlayer.fillQuests(context);
							// Each player gets the new-quests heading prepended to their active
							// quest list.
							questPlayer.getActiveQuestsMessage()
									.prepend(class_2561.method_48321("daily-quest.reset.you-have-new-quests", "It's that time of day... and you have new quests!"))
									.send(player);
						});

						LOGGER.info("Quest reset completed for {} player(s)", playerCount);
					});
				} catch (Exception e) {
					LOGGER.error("Error while processing quests reset", e);
				}
			}, initialDelay, TimeUnit.DAYS.toSeconds(1), TimeUnit.SECONDS);
		});

		// The reset scheduler stops and both stores are closed while the server is still stopping,
		// before shutdown completes.
		ServerLifecycleEvents.SERVER_STOPPING.register((server) -> {
			DailyQuest.LOGGER.info("Server stopping, closing config and data store");
			// scheduler stays null if SERVER_STARTED never ran, so stopping cannot assume it
			// exists.
			if (scheduler != null) {
				// Stops the periodic reset so that it is not triggered again while the stores
				// below are being closed.
				scheduler.shutdownNow();
			}
			globalConfig.close();
			playerDataConfig.close();
		});

		registerCommands();
		registerQuestEvents();
	}
}
