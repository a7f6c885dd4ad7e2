/*
 * Decodes one comment with its author, text, like count, reply list and time. Each field is stored
 * by id, the replies as a list of ReplyData, and writeFields writes ids 1 to 6 in order.
 */
package com.bririlor.sdk.store.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import java.util.List;

import com.bririlor.codes.ThriftStruct;

/**
 * One comment with its replies.
 */
public class CommentData extends ThriftStruct {
    public String nickName;
    public String avatarUrl;
    public String content;
    /**
     * likeCount is a string on the wire, so it must be parsed before it is counted with.
     */
    public String likeCount;
    public List<ReplyData> replies;
    /**
     * An i64, the only number in this struct.
     */
    public long timestamp;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: nickName = string(in, f); break;
        case 2: avatarUrl = string(in, f); break;
        case 3: content = string(in, f); break;
        case 4: likeCount = string(in, f); break;
        case 5: replies = list(in, f, ReplyData.class); break;
        case 6: timestamp = i64(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, nickName);
        write(out, 2, avatarUrl);
        write(out, 3, content);
        write(out, 4, likeCount);
        write(out, 5, replies);
        write(out, 6, timestamp);
    }
}
