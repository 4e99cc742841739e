/*
 * Keeps one YAML file in the plug-in's data folder in step with its parsed configuration. The
 * constructor creates the folder, copies the same-named jar resource only when the file is
 * missing, then parses the file. reload re-reads the file on disk, so an edited file survives
 * restarts. reset first overwrites the file with the resource and then re-reads it.
 */
package me.st3rmy.removemobknockback.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML file in the data folder, defaulting to the jar's resource of the same name.
 */
public class FileManager {

    private final String fileName;
    private final File file;

    private FileConfiguration config;

    public FileManager(File dataFolder, String fileName){
        this.fileName = fileName;
        this.file = new File(dataFolder, fileName);

        dataFolder.mkdirs();
        if (!file.exists()) saveDefault();
        reload();
    }

    public FileConfiguration getConfig() {return config;}

    public void reload(){
        config = YamlConfiguration.loadConfiguration(file);
    }

    public void reset(){
        saveDefault();
        reload();
    }

    private void saveDefault(){
        try (InputStream in = FileManager.class.getClassLoader().getResourceAsStream(fileName)) {
            // REPLACE_EXISTING is what lets reset overwrite a file the user has edited; the
            // constructor only reaches this copy when no file exists.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The error is rethrown unchecked, so a failed write escapes from the constructor or
            // from reset.
            throw new UncheckedIOException("Could not write " + file, e);
        }
    }

}
