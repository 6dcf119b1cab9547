page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
death4
  rotate: false
  xy: 0, 0
  size: 854, 480
  orig: 854, 480
  offset: 0, 0
  index: -1
reaper
  rotate: false
  xy: 0, 0
  size: 200, 250
  orig: 200, 250
  offset: 0, 0
  index: -1
okDeath
  rotate: false
  xy: 0, 0
  size: 120, 60
  orig: 120, 60
  offset: 0, 0
  index: -1
