(function () {
    // Filled in by the SDK before injection: the session's sampling value and the current time.
    var sampling = { value: %%%%%, time: @@@@@ };
    window.zalbetiaDxaSampling = sampling;
    try {
        window.sessionStorage.setItem('zalbetiaDxaSampling', JSON.stringify(sampling));
    } catch (e) {
        // Storage may be unavailable in this page; the window property still carries the value.
    }
    return sampling.value;
})();
