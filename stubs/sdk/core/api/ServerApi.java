package sdk.core.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import sdk.core.api.data.model.ServerCountry;

/**
 * Stand-in for the VPN SDK's backend: it lists the server countries from servers.txt beside this file,
 * one country code a line, a blank line being a server with no code. Edit that file for other servers.
 */
public final class ServerApi {
    public static List<ServerCountry> getServerCountries() {
        List<ServerCountry> countries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                ServerApi.class.getResourceAsStream("servers.txt"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                countries.add(new ServerCountry(line.trim()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return countries;
    }
}
