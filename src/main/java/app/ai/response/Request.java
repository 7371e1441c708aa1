package app.ai.response;

import photo.analysis.ApiMode;

import kotlinx.serialization.json.JsonObject;

import runtime.NullChecks;

// Request path, JSON body and the mode it is sent via.
public final class Request {
    public final String path;
    public final JsonObject body;
    public final ApiMode via;

    public Request(String path, JsonObject body, ApiMode via) {
        this.path = path;
        this.body = body;
        this.via = via;
    }

    /**
     * Two requests are equal only when path, body and via all match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Request)) {
            return false;
        }
        Request request = (Request) obj;
        return NullChecks.areEqual(this.path, request.path) && NullChecks.areEqual(this.body, request.body) 
                && this.via == request.via;
    }

    @Override
    public final int hashCode() {
        // Combines path, body contents and via as ((path * 31) + body) * 31 + via, covering the
        // same fields that equals compares.
        return this.via.hashCode() + (this.body.hashCode() + (this.path.hashCode() * 31)) 
                * 31;
    }

    @Override
    public final String toString() {
        return "Request(path=" + this.path + ", body=" + this.body 
                + ", via=" + this.via + ")";
    }
}
