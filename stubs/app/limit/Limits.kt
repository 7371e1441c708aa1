// Stand-in for the image-loading library's rate-limit types that app.limit's RateLimitedRunner names.
// The library is not in the first commit and nothing calls the runner.
package app.limit

interface LimitScope

interface RateFallback

class LimitedResult(val scope: LimitScope)

/** The blocking work the runner holds a permit for: with no library behind it, its result is the runner's scope. */
fun performLimited(runner: RateLimitedRunner) = LimitedResult(runner.scope)
