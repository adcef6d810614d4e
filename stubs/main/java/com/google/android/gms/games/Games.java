// Stand-in for Google Play Games: Games.i is the players API under its decompiled name; a(client)
// gives the signed-in player, who has an id of his own, while the client has the Games API connected.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.UUID;

public final class Games {

    public static final Api API = new Api();
    public static final Players i = new Players();

    public static final class Players {
        /**
         * Random per class load, unlike a real player's fixed id.
         */
        private final Player player = new Player("g" + UUID.randomUUID().toString().replace("-", ""));

        public Player a(GoogleApiClient client) {
            if (!client.hasConnectedApi(API)) {
                throw new IllegalStateException("GoogleApiClient is not connected to Games.API");
            }
            return player;
        }
    }

    public static final class Player {
        private final String playerId;

        Player(String playerId) {
            this.playerId = playerId;
        }

        public String G2() {
            return playerId;
        }
    }
}
