package com.renbero.bean;

import java.io.Serializable;

/**
 * What a web page sends to openUrl, refreshList and uploadEvent: a URL and parameters.
 */
public class JsCommonData {
    private String url;
    private ParamData param;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ParamData getParam() {
        return param;
    }

    public void setParam(ParamData param) {
        this.param = param;
    }

    /**
     * Parameters of a web page call; eventId names a statistics event.
     */
    public static class ParamData implements Serializable {
        private String eventId;

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }
    }
}
