/*
 * Decides whether an EditOperation runs locally at no cost or in the cloud, and prices the cloud
 * case. estimateCost reads the cloud switch from the settings store and picks candidate models for
 * the operation's role from ModelsRepository. It then checks DiskImageCache for a stored result
 * under each candidate's id. If nothing is cached, it prices the first model, multiplied by the
 * style count for FACE_VARIANTS. The fields are set once in the constructor and only read
 * afterwards.
 */
package app.ai;

import app.cache.DiskImageCache;
import app.data.repository.ModelsRepository;
import app.storage.SettingsRepository;
import settings.ClientSettings;
import photo.analysis.ActionType;
import photo.analysis.CostEstimate;
import photo.analysis.ModelInfo;
import photo.analysis.ModelRole;
import ru.callerix.app.domain.model.EditOperation;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/** Estimates the cost of an operation and whether its result is already cached. */
public final class EditCostEstimator {
    public final ModelsRepository models;
    public final DiskImageCache cache;
    public final ClientSettings settings;
    /**
     * Types that stay on the zero-cost local path unless the operation asks for the cloud or has
     * no local implementation.
     */
    public final Set freeOperations;

    public EditCostEstimator(ModelsRepository models, DiskImageCache cache, ClientSettings settings) {
        Intrinsics.checkNotNullParameter(models, "models");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.models = models;
        this.cache = cache;
        this.settings = settings;
        this.freeOperations = SetsKt.setOf(new ActionType[]{ActionType.BOKEH, ActionType.REMOVE_BACKGROUND, ActionType.STRAIGHTEN, ActionType.SMART_CROP});
    }

    public final CostEstimate estimateCost(EditOperation op, String sourceId, boolean preferOffline) {
        Intrinsics.checkNotNullParameter(op, "op");
        // The settings object must be a SettingsRepository at runtime; any other ClientSettings
        // implementation makes this cast throw ClassCastException.
        boolean cloudOn = ((SettingsRepository) this.settings).store.state.getValue().cloudEnabled;
        ActionType type = op.type;
        boolean cloudAllowed = type.cloudCapable && cloudOn && !preferOffline;
        boolean cloudRequested = Intrinsics.areEqual((String) op.params.get("cloud"), "1");
        // The cloud path needs cloud to be allowed and at least one of three reasons: no local
        // implementation, params "cloud" equal to "1" (as OperationPlanner sets for auto-enhance),
        // or a type outside freeOperations. When cloud is allowed, a SMART_CROP that has a local
        // implementation and no "cloud" param still gets the free local estimate; the same op with
        // "cloud"="1" gets a cloud price. When cloud is off or offline is preferred, every type
        // lands on the local branch.
        if (cloudAllowed && (!type.hasLocal || cloudRequested || !this.freeOperations.contains(type))) {
            boolean useVision = type.usesVision;
            ModelRole role = useVision ? ModelRole.VISION : ModelRole.IMAGE;
            List candidates = this.models.pickModels(role);
            // Only this first candidate is priced; the others matter only for the cache lookup.
            ModelInfo model = (ModelInfo) CollectionsKt.firstOrNull(candidates);
            if (model == null) {
                // No model exists for the role, so the estimate has a null cost and a null
                // currency, and both boolean arguments are false.
                return new CostEstimate(null, null, false, false, 14);
            } else {
                // Without a source id no cache key can be formed, so the lookup is skipped and a
                // price is always returned.
                if (sourceId != null) {
                    String opTag = useVision ? "text|" + type.label + "|" : op.toKey();
                    boolean cached;
                    if (candidates.isEmpty()) {
                        cached = false;
                    } else {
                        cached = false;

                        for (Object element : candidates) {
                            ModelInfo candidate = (ModelInfo) element;
                            // Vision types never set cached here, so only image results are found
                            // in the disk cache; a hit under any candidate's id counts.
                            if (!useVision) {
                                DiskImageCache diskCache = this.cache;
                                String cacheKey = diskCache.key(sourceId, opTag, candidate.id);
                                if (diskCache.find(cacheKey) != null) {
                                    cached = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (cached) {
                        // A stored result costs nothing: cost 0.0, no currency, and the third
                        // argument true.
                        return new CostEstimate(0.0D, null, true, false, 10);
                    }
                }

                // The price is taken for the chosen role with the fixed arguments 1500 and 600; a
                // null price gives a null cost, not zero.
                Number price = model.priceFor(role, 1500, 600);
                // FACE_VARIANTS yields one result per style preset, so with the four styles a
                // price of 0.02 becomes 0.08.
                int count = type == ActionType.FACE_VARIANTS ? PresetCatalog.styles.size() : 1;
                Double cost = price != null ? Double.valueOf(price.doubleValue() * (double) count) : null;
                return new CostEstimate(cost, model.currency, false, false, 12);
            }
        } else {
            // Local estimate: cost 0.0 with the fourth argument true.
            return new CostEstimate(0.0D, null, false, true, 6);
        }
    }
}
