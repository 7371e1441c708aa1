/*
 * Immutable value for one generation call, made of path, JSON body and ApiMode. It has value
 * equality, so two requests built from the same parts compare and hash alike.
 */
package app.ai.response;

import photo.analysis.ApiMode;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.internal.Intrinsics;

// Generation request: path, JSON body and the mode it is sent via.
public final class GenerationRequest {
    public final String path;
    public final JsonObject body;
    public final ApiMode mode;

    public GenerationRequest(String path, JsonObject body, ApiMode mode) {
        this.path = path;
        this.body = body;
        this.mode = mode;
    }

    /**
     * Two requests are equal only when path, body and mode all match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof GenerationRequest)) {
            return false;
        }
        GenerationRequest request = (GenerationRequest) obj;
        // Paths and bodies are compared with areEqual, which accepts nulls on either side. Modes
        // are compared by reference.
        return Intrinsics.areEqual(this.path, request.path) && Intrinsics.areEqual(this.body, request.body) 
                && this.mode == request.mode;
    }

    @Override
    public final int hashCode() {
        // Combines path, body contents and mode as ((path * 31) + body) * 31 + mode, covering the
        // same fields that equals compares.
        return this.mode.hashCode() + (this.body.hashCode() + (this.path.hashCode() * 31)) 
                * 31;
    }

    @Override
    public final String toString() {
        // The text shows mode under the name "via".
        return "Request(path=" + this.path + ", body=" + this.body 
                + ", via=" + this.mode + ")";
    }
}
