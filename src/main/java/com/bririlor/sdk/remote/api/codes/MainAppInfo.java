/*
 * One entry of the main app list, with identity, title, image and download links and a score,
 * moved through Thrift by field ids 1 to 9. GetMainAppListResponse decodes its list into instances
 * of this class.
 */
package com.bririlor.sdk.remote.api.codes;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

import com.bririlor.codes.ThriftStruct;

/**
 * One app of the main app list.
 */
public class MainAppInfo extends ThriftStruct {
    /**
     * The app id is a string here, as in ProductInfo and PromoteAppInfo, while designer ids
     * elsewhere are numbers; the two cannot be compared directly.
     */
    public String appId;
    public String title;
    public String packageName;
    public String iconUrl;
    public String thumbnailUrl;
    public String previewUrl;
    public String description;
    public String downloadUrl;
    /**
     * The score is the only non-string member. It travels as a double under id 9, read with dbl
     * and written through the double overload of write.
     */
    public double score;

    @Override
    protected void readField(TProtocol in, TField f) throws TException {
        switch (f.id) {
        case 1: appId = string(in, f); break;
        case 2: title = string(in, f); break;
        case 3: packageName = string(in, f); break;
        case 4: iconUrl = string(in, f); break;
        case 5: thumbnailUrl = string(in, f); break;
        case 6: previewUrl = string(in, f); break;
        case 7: description = string(in, f); break;
        case 8: downloadUrl = string(in, f); break;
        case 9: score = dbl(in, f); break;
        default: skip(in, f);
        }
    }

    @Override
    protected void writeFields(TProtocol out) throws TException {
        write(out, 1, appId);
        write(out, 2, title);
        write(out, 3, packageName);
        write(out, 4, iconUrl);
        write(out, 5, thumbnailUrl);
        write(out, 6, previewUrl);
        write(out, 7, description);
        write(out, 8, downloadUrl);
        write(out, 9, score);
    }
}
