/*
 * Declares a request with no fields under command code {29, 8}, answered by the empty Response2;
 * ReadCardRequest returns a new instance as its follow-up command.
 */
package com.newland.me.card;

import com.newland.mtypex.protocol.CommandEntry;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.protocol.ResponseEntry;
import com.newland.mtypex.request.BasicRequest;

@CommandEntry(commandCode = {29, 8}, responseClass = CardReadConfig.Response2.class)
public class CardReadConfig extends BasicRequest {


    @ResponseEntry
    public static final class Response2 extends CommandResponse {
        public static final long serialVersionUID = -4351088268290398302L;
    }

}
