/*
 * Export path for cos packs: Gson turns the record into JSON, the folder is created on demand, and
 * any I/O failure is rethrown as UncheckedIOException.
 */
package io.github.tt432.dokimobs;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

public class CosPackFileManager {
    /**
     * Writes the file as JSON into the game directory's "cospacks" folder.
     */
    public static Path export(CosPackFileV1 file) {
        try {
            Path folder = Files.createDirectories(Minecraft.getInstance().gameDirectory.toPath().resolve("cospacks"));
            // createTempFile gives each export a new unique cospack-*.json name, so earlier
            // exports are never overwritten.
            return Files.writeString(Files.createTempFile(folder, "cospack-", ".json"), new Gson().toJson(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
